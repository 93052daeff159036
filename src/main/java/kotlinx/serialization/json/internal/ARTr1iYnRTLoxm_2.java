/*
 * Declares an empty final class; it holds no state or behavior.
 */
package kotlinx.serialization.json.internal;

public final class ARTr1iYnRTLoxm_2 {}
