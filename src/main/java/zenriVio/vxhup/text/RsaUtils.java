/*
 * Generates key pairs and encrypts and decrypts text with either key, passing keys and ciphertext
 * around as Base64 strings. generateKeyPair produces the key strings that the other methods decode
 * again. Public keys are read as X.509 encodings and private keys as PKCS#8, which is what
 * getEncoded yields for each. Key-factory and cipher names come from ByteDecoder.
 */
package zenriVio.vxhup.text;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.ads.codec.ByteDecoder;

public class RsaUtils {

    public static NameValuePair generateKeyPair() throws NoSuchAlgorithmException {
        // Uses the same ByteDecoder call as the KeyFactory lookups below, so generated keys parse
        // there. It must yield RSA keys, since the results are cast to RSAPublicKey and
        // RSAPrivateKey.
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(ByteDecoder.decodeLeadingKey
                ((byte) 0x15, new byte[]{}, new byte[]{}));
        // A 2048-bit key limits each doFinal below to one 256-byte block, less any padding
        // overhead. No method here splits longer input into chunks.
        keyPairGen.initialize(2048);
        KeyPair keyPair = keyPairGen.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        // Base64.DEFAULT breaks lines every 76 characters, and Base64.decode with DEFAULT accepts
        // those breaks, so these strings round-trip into the other methods.
        String publicKeyString = Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT);
        String privateKeyString = Base64.encodeToString(privateKey.getEncoded(), Base64.DEFAULT);
        // The pair holds the public key first and the private key second.
        return new NameValuePair(publicKeyString , privateKeyString);
    }

    public static String decryptWithPrivateKey(String priKey, String cipherText) throws Exception {
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(Base64.decode(priKey, Base64.DEFAULT));
        KeyFactory keyFactory = KeyFactory.getInstance(ByteDecoder.decodeLeadingKey((byte) 0x15, new byte[]{}, new byte[]{}));
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        Cipher cipher = Cipher.getInstance(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)0x15));
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // cipherText must be Base64 as produced by encryptWithPublicKey with the matching public
        // key.
        byte[] decoded = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT));
        // new String here and getBytes in the encrypt methods use the platform charset, so text
        // round-trips only when both sides share the same default charset.
        return new String(decoded);
    }

    /**
     * Reverses encryptWithPrivateKey when given the public key of the same pair.
     */
    public static String decryptWithPublicKey(String pubKey, String cipherText) throws Exception {
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(Base64.decode(pubKey, Base64.DEFAULT));
        KeyFactory keyFactory = KeyFactory.getInstance(ByteDecoder.decodeLeadingKey((byte) 0x15, new byte[]{}, new byte[]{}));
        PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        Cipher cipher = Cipher.getInstance(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)0x15));
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        byte[] decoded = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT));
        return new String(decoded);
    }

    /**
     * The Base64.DEFAULT output is meant for decryptWithPublicKey with the matching public key.
     */
    public static String encryptWithPrivateKey(String priKey, String plainText) throws Exception{
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(Base64.decode(priKey, Base64.DEFAULT));
        KeyFactory keyFactory = KeyFactory.getInstance(ByteDecoder.decodeLeadingKey((byte) 0x15, new byte[]{}, new byte[]{}));
        PrivateKey privateKey = keyFactory.generatePrivate(pkcs8EncodedKeySpec);
        Cipher ci = Cipher.getInstance(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}
                , (byte)0x15));
        ci.init(Cipher.ENCRYPT_MODE, privateKey);
        byte[] cipherText = ci.doFinal(plainText.getBytes());
        return Base64.encodeToString(cipherText, Base64.DEFAULT);
    }

    public static String encryptWithPublicKey(String pubKey, String plainText) throws Exception{
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(Base64.decode(pubKey, Base64.DEFAULT));
        KeyFactory keyFactory = KeyFactory.getInstance(ByteDecoder.decodeLeadingKey((byte) 0x15, new byte[]{}, new byte[]{}));
        PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        Cipher ci = Cipher.getInstance(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}
                , (byte)0x15));
        ci.init(Cipher.ENCRYPT_MODE, publicKey);
        // Plaintext longer than one block for this key size makes doFinal throw.
        byte[] cipherText = ci.doFinal(plainText.getBytes());
        // decryptWithPrivateKey reverses this when given the private key of the same pair.
        return Base64.encodeToString(cipherText, Base64.DEFAULT);
    }

}
