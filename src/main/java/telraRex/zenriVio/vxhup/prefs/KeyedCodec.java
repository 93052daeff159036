package telraRex.zenriVio.vxhup.prefs;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Reversible text encoding of prefs keys and values: XOR with the key bytes, then Base64 text. */
public class KeyedCodec {

    /**
     * UTF-8 text is XORed with the key and returned as Base64 text in UTF-8 bytes; decodeString
     * reverses both steps in the opposite order and returns raw bytes, not a String.
     */
    public static byte[] encodeString(String text, byte[] key) {
        byte[] mixed = xor(text.getBytes(StandardCharsets.UTF_8), key);
        return Base64.encodeToString(mixed, Base64.NO_WRAP).getBytes(StandardCharsets.UTF_8);
    }

    public static byte[] decodeString(byte[] data, byte[] key) {
        byte[] mixed = Base64.decode(new String(data, StandardCharsets.UTF_8), Base64.NO_WRAP);
        return xor(mixed, key);
    }

    private static byte[] xor(byte[] data, byte[] key) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // The key repeats by index modulo its length, and a null or empty key leaves the bytes
            // unchanged. Example: key {1,2} and data {5,6,7} give {4,4,6}.
            out[i] = key == null || key.length == 0 ? data[i] : (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }
}
