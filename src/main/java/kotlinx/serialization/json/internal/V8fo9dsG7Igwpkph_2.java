/*
 * Declares an empty final class; it holds no state or behavior.
 */
package kotlinx.serialization.json.internal;

public final class V8fo9dsG7Igwpkph_2 {}
