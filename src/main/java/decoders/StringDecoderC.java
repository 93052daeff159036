/*
 * Declares an empty final class that has no fields or methods.
 */
package decoders;

public final class StringDecoderC {
}
