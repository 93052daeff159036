/*
 * Declares an empty final class; it holds no state or behavior.
 */
package kotlin.io.path;

public final class V8fo9dsG7Igwpkph_2 {}
