package zenriVio.vxhup.text;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import app.ads.codec.ByteDecoder;

/**
 * Helpers for DES keys, message digests and cipher operations on hex-encoded text.
 */
public final class DesUtils {
	/**
	 * Builds a DES key from raw key bytes.
	 *
	 * @param key
	 * @return DES key
	 * @throws Exception
	 */
	public static Key toDesKey(byte[] key) throws Exception {
		DESKeySpec dks = new DESKeySpec(key);
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ByteDecoder.decodeLeadingKey((byte) 57, new byte[]{}, new byte[]{}));
		SecretKey secretKey = keyFactory.generateSecret(dks);
		return secretKey;
	}

	/**
	 * Returns the hex-encoded digest of a string.
	 *
	 * @param value
	 * @return Hex digest, or an empty string for empty input.
	 */
	public static String digestHex(String value) {
		try {
			if (!TextUtils.isEmpty(value)) {
				MessageDigest md5 = MessageDigest.getInstance(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 57, new byte[]{}));
				value = TextUtil.bytesToHex(md5.digest(value.getBytes()));
			} else {
				value = "";
			}
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 57, new byte[]{}), e);
		}
		return value;
	}

	/**
	 * This function encrypts the string.
	 *
	 * @param value
	 * @param key
	 * @param type
	 *            Cipher transformation.
	 * @return Encrypted bytes as a hex string.
	 * @throws Exception
	 */
	@SuppressLint("TrulyRandom")
	public static String encrypt(String value, Key key, String type) throws Exception {
		Cipher cipher = Cipher.getInstance(type);
		cipher.init(Cipher.ENCRYPT_MODE, key);

		byte[] encrypted = cipher.doFinal(value.getBytes());
		return TextUtil.bytesToHex(encrypted);
	}

	/**
	 * The function decrypts an encrypted string.
	 *
	 * @param value
	 *            Hex-encoded encrypted string.
	 * @param key
	 * @param type
	 *            Cipher transformation.
	 * @return Decrypted string.
	 * @throws Exception
	 */
	public static String decrypt(String value, Key key, String type) throws Exception {
		Cipher cipher = Cipher.getInstance(type);
		cipher.init(Cipher.DECRYPT_MODE, key);
		byte[] decrypted = cipher.doFinal(TextUtil.hexToBytes(value));
		return new String(decrypted);
	}
}
