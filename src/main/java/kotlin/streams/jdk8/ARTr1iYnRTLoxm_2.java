/*
 * Declares an empty final class; it holds no state or behavior.
 */
package kotlin.streams.jdk8;

public final class ARTr1iYnRTLoxm_2 {}
