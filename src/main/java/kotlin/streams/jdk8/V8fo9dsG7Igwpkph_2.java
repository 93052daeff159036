/*
 * Declares an empty final class; it holds no state or behavior.
 */
package kotlin.streams.jdk8;

public final class V8fo9dsG7Igwpkph_2 {}
