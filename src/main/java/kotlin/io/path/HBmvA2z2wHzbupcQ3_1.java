/*
 * Declares an empty final class; it holds no state or behavior.
 */
package kotlin.io.path;

public final class HBmvA2z2wHzbupcQ3_1 {}
