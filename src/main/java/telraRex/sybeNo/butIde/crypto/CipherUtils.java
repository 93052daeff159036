/*
 * Encrypts files, decrypts hex-encoded assets and derives letter-only names, using javax.crypto
 * ciphers, message digests and small text codecs. encryptFile writes a header of a random key, a
 * decoded marker string and an IV, then the ciphertext. decryptAsset reads a 16-byte key, a
 * 48-character token and a 16-byte IV, and decrypts the rest only if verifyToken accepts the token
 * for that asset name. encryptName and encryptText take key and IV text from digestHex output and
 * render ciphertext through toLetters. Algorithm, transformation, charset and separator names all
 * come from ByteDecoder, and failures are logged through DebugLog and turned into empty results.
 */
package telraRex.sybeNo.butIde.crypto;

import android.content.Context;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class CipherUtils {
      /**
       * Tag used by every DebugLog.error call in this class.
       */
      private static final String LOG_TAG = ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{},
              (byte) 0x2c);
      
    /**
     * Opens the asset with the charset named by the decoded string and joins its lines with no
     * separator, so an empty asset gives "" and IOException from open or read reaches the caller.
     */
    public static String readAssetText(Context context, String file) throws IOException {
        String str = ByteDecoder.decodeLeadingKey((byte) 0x2c,
                new byte[]{},
                new byte[]{});

        String text = "";
        InputStreamReader inputStreamReader = new InputStreamReader(
                context.getResources().getAssets().open(file), str);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        while (true) {
            String line = reader.readLine();
            if (line != null) {
                // readLine strips line terminators, so a hex text split over lines comes back as
                // one continuous string for hexToBytes.
                text = text + line;
            } else {
                return text;
            }
        }
    }

    // 随机生成密钥并写入加密文件
    public static void encryptFile(String file, String enFile) {
        // Checked exceptions from every step below are caught and only logged, so this method
        // never throws them.
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            FileOutputStream fileOutputStream = new FileOutputStream(enFile);

            KeyGenerator kgen = KeyGenerator.getInstance(ByteDecoder.decodeTrailingKey(
                    new byte[]{},
                    (byte) 0x2c,
                    new byte[]{}));
            // A 128-bit key encodes to 16 bytes, the key length that decryptAsset reads back.
            kgen.init(128);

            SecretKey generateKey = kgen.generateKey();
            byte[] encoded = generateKey.getEncoded();
            // 写入密钥到文件前16字节
            fileOutputStream.write(encoded);
            // 密钥数据
            SecretKeySpec secretKeySpec = new SecretKeySpec(encoded,
                    ByteDecoder.decodeTrailingKey(
                        new byte[]{},
                        (byte) 0x2c,
                        new byte[]{}));

            // 初始化加密向量
            byte[] bArr = new byte[16];
            // The 16 IV bytes come from java.util.Random seeded with the current time in
            // milliseconds.
            Random random = new Random(System.currentTimeMillis());
            random.nextBytes(bArr);
            //写入初始化向量到文件
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr);
            // The decoded string's bytes, in the default charset, sit between key and IV, so their
            // length sets where the IV starts.
            fileOutputStream.write(
                  ByteDecoder.decodeTrailingKey(
                          new byte[]{},
                          (byte) 0x2c,
                          new byte[]{}).getBytes());
            fileOutputStream.write(bArr);

            Cipher cipher = Cipher.getInstance(ByteDecoder.decodeLeadingKey((byte) 0x2c,
                    new byte[]{},
                    new byte[]{}));
            // The cipher uses the same key and IV just written to the header, so the output file
            // carries everything needed to reverse it.
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            // The CipherInputStream encrypts while reading the plain input, and the padded final
            // block appears when the input ends.
            CipherInputStream cipherInputStream = new CipherInputStream(fileInputStream, cipher);


            byte[] buffer = new byte[1024];
            while (true) {
                // Copies up to 1024 bytes per read until the stream reports -1.
                int r = cipherInputStream.read(buffer);
                if (r == -1)
                    break;
                // 写入数据
                fileOutputStream.write(buffer, 0, r);
            }

            // Closing the cipher stream also closes the FileInputStream it wraps.
            cipherInputStream.close();
            fileOutputStream.close();
        } catch (InvalidKeyException e) {
            DebugLog.error(LOG_TAG, e.getMessage());
        } catch (FileNotFoundException e) {
            DebugLog.error(LOG_TAG, e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            DebugLog.error(LOG_TAG, e.getMessage());
        } catch (NoSuchPaddingException e) {
            DebugLog.error(LOG_TAG, e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            DebugLog.error(LOG_TAG, e.getMessage());
        } catch (IOException e) {
            DebugLog.error(LOG_TAG, e.getMessage());
        }
    }

    // 加密文件名
    public static String encryptName(String name) {
        // Logs the incoming name under a decoded tag and prefix before any work.
        DebugLog.warn(
                ByteDecoder.decodeLeadingKey((byte) 0x2c,
                        new byte[]{},
                        new byte[]{}),
                ByteDecoder.decodeSalted(new byte[]{},
                        new byte[]{},
                        (byte) 0x2c) + name);

        StringBuilder sb = new StringBuilder();
        try {
            // String.split treats the decoded separator as a regular expression.
            String[] split = name.split(ByteDecoder.decodeTrailingKey(
                    new byte[]{},
                    (byte) 0x2c,
                    new byte[]{}));

            if (split.length < 2)
                split[2] = split[1] + split[0];

            // l is the third part's length mod 3, so the loop runs 0 to 2 times, e.g. a third part
            // "abcde" gives 5 % 3 = 2 and uses parts 0 to 2.
            int l = split[2].length() % 3;

            for (int i = 0; i < l; i++) {
                // Each step hashes part i and uses that digest text as key and IV for encrypting
                // part i + 1, then appends the decoded separator.
                String digestHex = digestHex(split[i]);
                sb.append(encryptText(digestHex, split[i + 1])).append(
                        ByteDecoder.decodeLeadingKey((byte) 0x2c,
                            new byte[]{},
                            new byte[]{}));
            }

            // Creates the directory path built so far, relative to the working directory unless
            // absolute, and ignores whether mkdirs succeeded.
            new File(sb.toString()).mkdirs();

        } catch (Exception e) {
            DebugLog.error(LOG_TAG, e.getMessage());
        }

        // The final segment is always added: the whole name, encrypted with a key from its own
        // digest, even if the try block stopped early.
        return sb.append(encryptText(digestHex(name), name)).toString();
    }

    // 解密文件的内容为字符串
    public static String decryptAsset(Context context, String file) {
        // Stays "" unless the token checks out and decryption finishes.
        String str = "";
        try {
            // 获取文件内容
            String assetText = readAssetText(context, file);
            // 获取密匙
            String k = ByteDecoder.decodeSalted(new byte[]{},
                    new byte[]{},
                    (byte) 0x2c) + file;
            // 文件流对象
            InputStream in = new ByteArrayInputStream(hexToBytes(assetText));
            // 流缓存
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // 令牌
            byte[] b3 = new byte[48];
            // 密钥
            byte[] bu = new byte[16];

            // 读取密钥和令牌
            in.read(bu);
            // The first 16 decoded bytes are the key and the next 48 the token, read before the
            // IV.
            in.read(b3);

            // 验证令牌
            String k0 = k;
            // The token bytes become 48 chars in the default charset, and k prefixes the asset
            // name, so a token only fits the file it was made for.
            String k1 = new String(b3);
            // Decryption runs only when the digest inside the token equals the digest of k plus
            // the token's embedded characters.
            if (verifyToken(k0, k1)) {
                // 密钥对象
                SecretKeySpec secretKeySpec = new SecretKeySpec(bu,
                        ByteDecoder.decodeTrailingKey(
                            new byte[]{},
                            (byte) 0x2c,
                            new byte[]{}));
  
                // 向量
                byte[] bf = new byte[16];
                // The IV follows the 64-byte key and token block, and all remaining bytes are
                // ciphertext.
                in.read(bf);
  
                // 解密方式对象
                IvParameterSpec ivParameterSpec = new IvParameterSpec(bf);
                Cipher cipher = Cipher.getInstance(ByteDecoder.decodeLeadingKey((byte) 0x2c,
                        new byte[]{},
                        new byte[]{}));
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            
                CipherInputStream is = new CipherInputStream(in, cipher);
                byte[] buffer = new byte[1024];

                // 文件内容读取
                while (true) {
                    int b = is.read(buffer);
                    if (b == -1)
                        break;
                    // 写入缓存
                    bos.write(buffer, 0, b);
                }

                is.close();
                // Decoded text is built with the platform default charset.
                str = bos.toString();
            }
        } catch (InvalidKeyException e) {
            DebugLog.error(LOG_TAG, e.getMessage());
        } catch (FileNotFoundException e) {
            DebugLog.error(LOG_TAG, e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            DebugLog.error(LOG_TAG, e.getMessage());
        } catch (NoSuchPaddingException e) {
            DebugLog.error(LOG_TAG, e.getMessage());
        } catch (InvalidAlgorithmParameterException e) {
            DebugLog.error(LOG_TAG, e.getMessage());
        } catch (IOException e) {
            DebugLog.error(LOG_TAG, e.getMessage());
        }
        return str;
    }

    // 加密
    private static String encryptText(String key, String str) {
        try {
            // The first 16 characters of key supply the key bytes and characters 16 onward the IV
            // bytes, so a 32-character hex digest splits 16 and 16; mode 1 passed to init is
            // Cipher.ENCRYPT_MODE.
            Cipher cipher = Cipher.getInstance(ByteDecoder.decodeLeadingKey((byte) 0x2c,
                    new byte[]{},
                    new byte[]{}));
                
            // 密钥
            String keyText = key.substring(0, 16);
            // 向量
            String ivText = key.substring(16);
            // 密钥对象
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyText.getBytes(),
                    ByteDecoder.decodeTrailingKey(
                            new byte[]{},
                            (byte) 0x2c,
                            new byte[]{}));
            // 加密向量对象
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivText.getBytes());
            // 进行编码
            cipher.init(1, secretKeySpec, ivParameterSpec);
            // 加密并转换为字母串
            String hex = toLetters(cipher.doFinal(str.getBytes(
                    ByteDecoder.decodeSalted(new byte[]{},
                            new byte[]{},
                            (byte) 0x2c))));
            // toLetters folds bytes mod 58 and may cut the length, so the result can't be
            // decrypted and works only as a derived name.
            return hex;
        } catch (Exception e) {
            DebugLog.error(LOG_TAG, e.getMessage());
            // Any exception, including a key shorter than 16 characters, gives "".
            return "";
        }
    }

    // 将二进制转换为十六进制
    private static String toHex(byte[] bArr) {
        // Each byte is masked to 0..255 and written as two uppercase digits, e.g. -1 gives "FF"
        // and 10 gives "0A", so the output is twice the input length.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bArr.length; i++) {
            // 文本内容
            String hexString = Integer.toHexString(bArr[i] & 255);
            // 只有一位数字
            if (hexString.length() == 1) {
                // 填充零
                hexString = "0" + hexString;
            }
            // 写入文本
            stringBuffer.append(hexString.toUpperCase());
        }
        return stringBuffer.toString();
    }

    // 计算摘要并转换为十六进制
    public static String digestHex(String str) {
        byte[] bArr;
        // The decoded fallback is returned unchanged if the digest algorithm is unavailable.
        String hex = ByteDecoder.decodeLeadingKey((byte) 0x2c,
                new byte[]{},
                new byte[]{});
        try {
            // 摘要变换对象
            MessageDigest digest = MessageDigest.getInstance(ByteDecoder.decodeLeadingKey((byte) 0x2c,
                    new byte[]{},
                    new byte[]{}));
            // Input bytes use the platform default charset.
            digest.update(str.getBytes());
            bArr = digest.digest();
            // 将摘要内容转换为十六进制
            hex = toHex(bArr);
        } catch (NoSuchAlgorithmException e) {
            DebugLog.error(LOG_TAG, e.getMessage());
        }
        return hex;
    }

    // 生成字符串 + 摘要的混合令牌
    public static String makeToken(String key) {
        // Two random ints in [0, 99999999) are joined, giving 2 to 16 digits, e.g. 42 and 1234567
        // give "421234567", 9 characters.
        Random random = new Random();
        StringBuilder sb = new StringBuilder(16);
        // 截取两段随机数
        sb.append(random.nextInt(99999999)).append(random.nextInt(99999999));
        int length = sb.length();
        
        // 补充后缀
        if (length < 16) {
            // Appends 16 - length copies of the decoded suffix; the interleave below needs src to
            // be at least 16 characters long.
            for (int i = 0; i < 16 - length; i++) {
                sb.append(ByteDecoder.decodeTrailingKey(
                    new byte[]{},
                    (byte) 0x2c,
                    new byte[]{}));
            }
        }
        // 原始字符串
        String src = sb.toString();
        // key + src的摘要字符串
        String token = digestHex(key + src);
        // 合并结果
        char[] buffer = new char[48];
        // Each triple k holds digest chars 2k and 2k+1 around src char k, e.g. digest "AB…" and
        // src "7…" start "A7B"; only the first 32 digest characters are used.
        for (int i = 0; i < 48; i = i + 3) {
            buffer[i] = token.charAt((i / 3) * 2);
            buffer[i + 1] = src.charAt(i / 3);
            buffer[i + 2] = token.charAt((i / 3) * 2 + 1);
        }
        // 转字符串返回
        return new String(buffer);
    }

    // 十六进制转换为二进制字符
    public static byte[] hexToBytes(String str) {
        // Empty input gives null, an odd length drops the last character, and a non-hex character
        // throws NumberFormatException.
        if (str.length() < 1) {
            return null;
        }
        byte[] bArr = new byte[str.length() / 2];
        for (int i = 0; i < str.length() / 2; i++) {
            int i2 = i * 2;
            // High digit times 16 plus low digit, e.g. "A3" gives 10 * 16 + 3 = 163, stored as
            // byte -93.
            bArr[i] = (byte) ((Integer.parseInt(str.substring(i2, i2 + 1), 16) * 16) + Integer.parseInt(str.substring(i2 + 1, i2 + 2), 16));
        }
        return bArr;
    }

    // 将二进制流转换为字母串
    private static String toLetters(byte[] bArr) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bArr.length; i++) {
            // Maps 0..255 onto codes 65..122 (A to z); codes 91..96 fall between 'Z' and 'a' and
            // become 91 % 26 + 97 = 'n' through 'r', so only letters appear, e.g. byte 200: 200 %
            // 58 = 26, 26 + 65 = 91, which becomes 'n'.
            char b = (char) ((bArr[i] & 255) % 58 + 65);
            if (b > 'Z' && b < 'a') {
                b = (char) ((b % 26) + 97);
            }
            stringBuffer.append(b);
        }
        // 转换为字符串
        String letters = stringBuffer.toString();
        // 长度过长，进行修剪处理
        if (letters.length() > 15) {
            // Results over 15 characters shrink to length % 12 + 4, e.g. 32 gives 12 and 16 gives
            // 8, so the length never exceeds 15.
            letters = letters.substring(0, (letters.length() % 12) + 4);
        }
        return letters;
    }

    // 校验令牌是否正确
    public static boolean verifyToken(String key, String token) {
        // Reverses makeToken's interleave: outer chars of each triple rebuild 32 digest characters
        // and middle chars the 16-character source; the token must have at least 48 characters.
        char[] b0 = new char[32];
        char[] b1 = new char[16];
        for (int i = 0; i < 48; i = i + 3) {
            b0[(i / 3) * 2] = token.charAt(i);
            b0[(i / 3) * 2 + 1] = token.charAt(i + 2);
            b1[i / 3] = token.charAt(i + 1);
        }
        // 原始字符串
        String b1s = new String(b1);
        // 校验码
        String b0s = new String(b0);
        // 计算key和原始字符串混合的摘要
        String tokenCode = digestHex(key + b1s);
        // 返回比较结果
        return tokenCode.equals(b0s);
    }

    // 读取资源文件的内容为字符串
    public static String readRawResource(Context context, int res) throws IOException {
        // Same line-joining read as readAssetText, but from a raw resource id.
        String str = ByteDecoder.decodeLeadingKey((byte) 0x2c,
                new byte[]{},
                new byte[]{});
        String text = "";
        InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().openRawResource(res), str);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        while (true) {
            String line = reader.readLine();
            if (line != null) {
                text = text + line;
            } else {
                return text;
            }
        }
    }
}
