/*
 * Declares an empty final class; it holds no state or behavior.
 */
package kotlin.io.path;

public final class IOcUDgkspGu9hwe5Fc6K {}
