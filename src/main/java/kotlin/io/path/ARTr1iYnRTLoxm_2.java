/*
 * Declares an empty final class; it holds no state or behavior.
 */
package kotlin.io.path;

public final class ARTr1iYnRTLoxm_2 {}
