package app.ads.codec;

import com.strings.codec.core.engine.DecodeEngine;

// Decodes byte-encoded strings through a shared engine.
public final class ByteDecoder {

    private static final DecodeEngine decoder = new DecodeEngine();

    public static String decodeSalted(byte[] value, byte[] key, byte randomNumber) {
        return decoder.decryptSalted(value, key, randomNumber);
    }

    public static String decodePlain(byte[] value, byte[] key) {
        return decoder.decryptPlain(value, key);
    }

    public static String decodeLeadingKey(byte randomNumber, byte[] value, byte[] key) {
        return decoder.decryptLeadingKey(randomNumber, value, key);
    }

    public static String decodeTrailingKey(byte[] value, byte randomNumber, byte[] key) {
        return decoder.decryptTrailingKey(value, randomNumber, key);
    }
}
