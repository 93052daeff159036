/*
 * Every public method is static and reaches, directly or through other methods here, one of four
 * calls on a single shared DecodeEngine. decodePlain is the only path without a byte argument and
 * goes to decryptPlain. In every other method, the position of the byte argument alone decides the
 * engine call, whatever the method name says. A byte first leads to decryptLeadingKey, a byte
 * between the two arrays leads to decryptTrailingKey, and a byte last leads to decryptSalted. The
 * arguments are passed through unchanged and in the same order, and the engine's string is
 * returned as is.
 */
package app.ads.codec;

import com.strings.codec.core.engine.DecodeEngine;

// Decodes byte-encoded strings through a shared engine.
public final class ByteDecoder {

    /**
     * Created once when the class initializes and shared by every caller, so all decode paths run
     * against this one engine instance.
     */
    private static final DecodeEngine decoder = new DecodeEngine();

    /**
     * Final target for every three-argument method whose byte comes last.
     */
    public static String decodeSalted(byte[] value, byte[] key, byte randomNumber) {
        return decoder.decryptSalted(value, key, randomNumber);
    }

    /**
     * Only entry to decryptPlain, since no other method forwards here.
     */
    public static String decodePlain(byte[] value, byte[] key) {
        return decoder.decryptPlain(value, key);
    }

    public static String decodeLeadingKey(byte randomNumber, byte[] value, byte[] key) {
        return decoder.decryptLeadingKey(randomNumber, value, key);
    }

    public static String decodeTrailingKey(byte[] value, byte randomNumber, byte[] key) {
        return decoder.decryptTrailingKey(value, randomNumber, key);
    }

    /**
     * Despite its name, this overload has the byte last, so it resolves to decodeSalted and
     * decryptSalted, not to decryptTrailingKey; Java picks between the two decodeTrailingKey
     * overloads by argument types.
     */
    public static String decodeTrailingKey(byte[] value, byte[] key, byte randomNumber) {
        return decodeSalted(value, key, randomNumber);
    }

    public static String decodeMiddleKey(byte[] value, byte randomNumber, byte[] key) {
        return decodeTrailingKey(value, randomNumber, key);
    }

    /**
     * The three decode overloads differ only in where the byte sits, and that position sends each
     * to leading-key, trailing-key or salted decoding.
     */
    public static String decode(byte randomNumber, byte[] value, byte[] key) {
        return decodeLeadingKey(randomNumber, value, key);
    }

    public static String decode(byte[] value, byte randomNumber, byte[] key) {
        return decodeTrailingKey(value, randomNumber, key);
    }

    public static String decode(byte[] value, byte[] key, byte randomNumber) {
        return decodeSalted(value, key, randomNumber);
    }

    public static String decodeKeyFirst(byte randomNumber, byte[] value, byte[] key) {
        return decodeLeadingKey(randomNumber, value, key);
    }

    public static String decodeKeyMiddle(byte[] value, byte randomNumber, byte[] key) {
        return decodeTrailingKey(value, randomNumber, key);
    }

    public static String decodeKeyLast(byte[] value, byte[] key, byte randomNumber) {
        return decodeSalted(value, key, randomNumber);
    }

    public static String decodeWithLeadingKey(byte randomNumber, byte[] value, byte[] key) {
        return decodeLeadingKey(randomNumber, value, key);
    }

    public static String decodeWithMiddleKey(byte[] value, byte randomNumber, byte[] key) {
        return decodeTrailingKey(value, randomNumber, key);
    }

    public static String decodeWithTrailingKey(byte[] value, byte[] key, byte randomNumber) {
        return decodeSalted(value, key, randomNumber);
    }

    public static String decodeWithKeyLast(byte[] value, byte[] key, byte randomNumber) {
        return decodeSalted(value, key, randomNumber);
    }

    public static String decodeMasked(byte randomNumber, byte[] value, byte[] key) {
        return decodeLeadingKey(randomNumber, value, key);
    }

    public static String decodePrefix(byte randomNumber, byte[] value, byte[] key) {
        return decodeLeadingKey(randomNumber, value, key);
    }

    public static String decodeSuffix(byte[] value, byte randomNumber, byte[] key) {
        return decodeTrailingKey(value, randomNumber, key);
    }

    public static String unmask(byte[] value, byte randomNumber, byte[] key) {
        return decodeTrailingKey(value, randomNumber, key);
    }

    public static String unscramble(byte[] value, byte[] key, byte randomNumber) {
        return decodeSalted(value, key, randomNumber);
    }
}
