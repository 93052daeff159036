/*
 * Encrypts text to Base64 and decrypts it back, using a cipher transformation, key algorithm and
 * charset taken from decoded constants. The same IV string is used by every call. The key is the
 * raw bytes of the key string, so its byte length must suit the key algorithm. encrypt throws on
 * failure, while decrypt returns null.
 */
package zenriVio.vxhup.text;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ads.codec.ByteDecoder;

/**
 * Symmetric encryption helpers using a fixed IV and Base64-encoded ciphertext.
 */
public class CipherUtils {
	/**
	 * Decoded once when the class loads; its default-charset bytes serve as the IV in both
	 * methods.
	 */
	private static String iv = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -15, new byte[]{});

	/**
	 * @param keyStr
	 *            key for encryption
	 */
	public static String encrypt(String keyStr, String plainText) throws Exception {
		Cipher cipher = Cipher.getInstance(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -15, new byte[]{}));
		// This uses the default charset, while decrypt encodes the key with a decoded charset
		// name; a key only round-trips when both give the same bytes.
		byte[] raw = keyStr.getBytes();
		SecretKeySpec skeySpec = new SecretKeySpec(raw, ByteDecoder.decodeLeadingKey((byte) -15, new byte[]{}, new byte[]{}));
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
		byte[] encrypted = cipher.doFinal(plainText.getBytes(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -15, new byte[]{})));

		return Base64.encodeToString(encrypted, Base64.DEFAULT);
	}

	/**
	 * @param key
	 *            key for decryption
	 * @return Decrypted text, or null on any failure.
	 */
	public static String decrypt(String key, String ciphertext) {
		try {
			byte[] raw = key.getBytes(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -15));
			SecretKeySpec skeySpec = new SecretKeySpec(raw, ByteDecoder.decodeLeadingKey((byte) -15, new byte[]{}, new byte[]{}));
			Cipher cipher = Cipher.getInstance(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -15, new byte[]{}));
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
			// DEFAULT decoding skips the line breaks that encrypt's DEFAULT encoding inserts.
			byte[] encrypted = Base64.decode(ciphertext, Base64.DEFAULT);
			return new String(cipher.doFinal(encrypted), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -15, new byte[]{}));
		} catch (Exception ex) {
			return null;
		}
	}
}
