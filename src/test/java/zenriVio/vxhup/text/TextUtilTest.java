/*
 * Checks TextUtil's blank and membership tests, its parsers and hex conversion in both directions.
 * The parsers give 0, 0L, 0.0 or false for text they cannot parse, and toLong also gives 0L for
 * null.
 */
package zenriVio.vxhup.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextUtilTest {

    @Test
    public void textIsCheckedAndParsedWithFallbacks() {
        // Tabs, carriage returns and newlines count as blank along with spaces; a letter between
        // spaces does not.
        assertTrue(TextUtil.isBlank(" \t\r\n"));
        assertFalse(TextUtil.isBlank(" a "));
        assertTrue(TextUtil.contains(Arrays.asList("a", "b"), "b"));
        assertFalse(TextUtil.contains(null, "b"));

        assertTrue(TextUtil.isInt("-42"));
        assertFalse(TextUtil.isInt("4.2"));
        assertEquals(42, TextUtil.toInt("42"));
        assertEquals(0, TextUtil.toInt("x"));
        // 9000000000 is above Integer.MAX_VALUE (2147483647), so this shows that toLong parses
        // past the int range.
        assertEquals(9000000000L, TextUtil.toLong("9000000000"));
        assertEquals(0L, TextUtil.toLong(null));
        assertEquals(2.5d, TextUtil.toDouble("2.5"), 0d);
        assertEquals(0d, TextUtil.toDouble("two"), 0d);
        // Letter case is ignored for TRUE, but yes is not taken as true.
        assertTrue(TextUtil.toBoolean("TRUE"));
        assertFalse(TextUtil.toBoolean("yes"));

        // Hex input may be lowercase, while bytesToHex writes uppercase.
        assertArrayEquals(new byte[]{(byte) 0xab, 0x12}, TextUtil.hexToBytes("ab12"));
        assertEquals("AB12", TextUtil.bytesToHex(new byte[]{(byte) 0xab, 0x12}));

        // the match patterns are hidden strings: nothing that isn't blank matches them
        assertFalse(TextUtil.isPrimaryMatch("abc"));
        assertFalse(TextUtil.isSecondaryMatch(" "));

        // the input is trimmed before its digest (whose algorithm is a hidden string)
        assertEquals("", TextUtil.toCode("  "));
    }
}
