/*
 * Static text helpers: parsing that falls back to 0 or false, blank checks, whole-string matching
 * against two patterns compiled once at class load, hex conversion, and toCode, which turns a
 * DesUtils digest into a short letter string. Both match methods run isBlank first, so blank input
 * never reaches the regexes.
 */
package zenriVio.vxhup.text;

import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.ads.codec.ByteDecoder;

public class TextUtil {
    private static final String EMPTY = "";
    private static final Pattern primaryPattern;
    private static final Pattern secondaryPattern;

    public static boolean contains(List<String> list, String str) {
        // A null list logs a warning and reports no match; otherwise elements are compared with
        // equals in index order, stopping at the first hit.
        if (list == null) {
            DebugLog.warn(
                    EMPTY,
                    ByteDecoder.decodeLeadingKey (
                            (byte) 44,
                            new byte[]{},
                            new byte[]{}
                    )
            );
            return false;
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(str)) {
                return true;
            }
        }
        return false;
    }

    static {
        // Both patterns are compiled from decoded strings when the class loads, so an invalid
        // pattern makes class initialization fail.
        primaryPattern = Pattern.compile(
                ByteDecoder.decodeSalted(
                        new byte[]{},
                        new byte[]{},
                        (byte) 44
                )
        );
        secondaryPattern = Pattern.compile(
                ByteDecoder.decodeSalted(
                        new byte[]{},
                        new byte[]{},
                        (byte) 44
                )
        );
    }

    public static boolean isBlank(CharSequence charSequence) {
        // TextUtils.isEmpty covers null and zero length; after that only space, tab, CR and LF
        // count as blank, so "\t \n" is blank but a form feed is not.
        if (true == TextUtils.isEmpty(charSequence)) {
            return true;
        }
        int length = charSequence.length();
        for (int i = 0; i < length; i++) {
            char charAt = charSequence.charAt(i);
            if (charAt != ' ' && charAt != '\t' && charAt != '\r' && charAt != '\n') {
                return false;
            }
        }
        return true;
    }

    public static boolean isInt(String str) {
        try {
            // Any failure, including null or out-of-range input such as "2147483648", returns
            // false.
            Integer.parseInt(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isPrimaryMatch(CharSequence charSequence) {
        if (true == isBlank(charSequence)) {
            return false;
        }

        return primaryPattern.matcher(charSequence).matches();
    }

    public static boolean isSecondaryMatch(CharSequence charSequence) {
        if (true == isBlank(charSequence)) {
            return false;
        }
        return secondaryPattern.matcher(charSequence).matches();
    }

    public static double toDouble(String str) {
        try {
            return Double.parseDouble(str);
        } catch (Exception e) {
            return 0.0d;
        }
    }

    public static byte[] hexToBytes(String str) {
        int length = str.length();
        byte[] bytes = new byte[(length / 2)];
        // Two characters make one byte, high nibble first: "1F" gives (1 << 4) + 15 = 31; an
        // odd-length string throws when charAt(i + 1) runs past the end.
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
        }
        return bytes;
    }

    public static final String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns negative bytes into 0..255, so (byte) -1 becomes 255; values below 16,
            // which toHexString renders as one digit, get a decoded prefix first.
            int value = bytes[i] & 255;
            if (value < 16) {
                sb.append(ByteDecoder .decodeTrailingKey(
                        new byte[]{},
                        (byte) 44,
                        new byte[]{}
                ));
            }
            sb.append(Integer.toHexString(value));
        }
        return sb.toString().toUpperCase(Locale.getDefault());
    }

    public static long toLong(String str) {
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean toBoolean(String str) {
        try {
            // parseBoolean does not throw; it returns true only for "true" ignoring case, false
            // for null or anything else.
            return Boolean.parseBoolean(str);
        } catch (Exception e) {
            return false;
        }
    }

    // Maps the digest of the trimmed input to letters; long results are cut to a checksum-based length.
    public static String toCode(String str) {
        // Trimming before hashing gives inputs that differ only in surrounding whitespace the same
        // code; a null str throws here.
        String digestHex = DesUtils.digestHex(str.trim());
        byte[] bytes = digestHex.getBytes();
        char letter;
        int length;
        StringBuffer stringBuffer = new StringBuffer();
        int checksum = 0;
        for (int index = 0; index < bytes.length; index++) {

            // Each byte maps into 65..122: byte 48 gives 48 % 58 + 65 = 113, 'q'; the checksum
            // sums these values before the remap below.
            letter = (char) (((bytes[index] & 255) % 58) + 65);
            checksum += letter;
            int code = letter;
            // Codes 91..96 lie between 'Z' and 'a' and are moved to lowercase: 91 % 26 = 13,
            // giving 'n'.
            if (code > 'Z' && code < 'a') {
                int offset = code % 26;
                letter = (char) (offset + 97);
            }
            stringBuffer.append(letter);
        }

        digestHex = stringBuffer.toString();
        // Results over 15 characters are cut to 4 + checksum % 12, so 4..15 characters; a checksum
        // of 1000 gives 4 + 4 = 8.
        if (digestHex.length() > 15) {
            length = checksum % 12;
            length = 4 + length;
            return digestHex.substring(0, length);
        }

        return digestHex;
    }

    public static int toInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }
}
