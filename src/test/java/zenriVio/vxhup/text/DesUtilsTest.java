/*
 * Round-trips text through DesUtils with a DES key built directly as a SecretKeySpec and checks
 * that a wrong key is rejected. It then checks that building a key from bytes throws and that
 * digesting non-empty text throws.
 */
package zenriVio.vxhup.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DesUtilsTest {

    private static final String TYPE = "DES/ECB/PKCS5Padding";

    @Test
    public void encryptThenDecryptGivesTheInputBackAndAWrongKeyFails() throws Exception {
        // A DES key is 8 bytes, so each 8-character ASCII string gives a full key; building the
        // spec here avoids toDesKey, which the second test shows cannot run.
        SecretKeySpec key = new SecretKeySpec("8bytekey".getBytes(), "DES");
        SecretKeySpec wrong = new SecretKeySpec("otherkey".getBytes(), "DES");

        String hex = DesUtils.encrypt("secret text", key, TYPE);

        assertNotEquals("secret text", hex);
        assertEquals("secret text", DesUtils.decrypt(hex, key, TYPE));
        try {
            DesUtils.decrypt(hex, wrong, TYPE);
            fail();
        } catch (GeneralSecurityException expected) {
        }
    }

    @Test
    public void hiddenAlgorithmNamesStopKeyBuildingAndDigest() {
        // the key factory and digest algorithm names are hidden strings
        try {
            DesUtils.toDesKey("8bytekey".getBytes());
            fail();
        } catch (Exception expected) {
        }
        // Empty input gives empty text without an exception, so only the non-empty call below is
        // expected to throw.
        assertEquals("", DesUtils.digestHex(""));
        try {
            DesUtils.digestHex("value");
            fail();
        } catch (RuntimeException expected) {
        }
    }
}
