/*
 * Checks that CipherUtils cannot run its cipher under Robolectric: encrypt throws
 * NoSuchAlgorithmException and decrypt returns null instead of throwing.
 */
package zenriVio.vxhup.text;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.security.NoSuchAlgorithmException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CipherUtilsTest {

    @Test
    public void hiddenCipherNameMakesEncryptThrowAndDecryptAnswerNull() throws Exception {
        // the transformation, key algorithm, charset and IV are hidden strings
        try {
            CipherUtils.encrypt("0123456789abcdef", "text");
            fail();
        } catch (NoSuchAlgorithmException expected) {
        }
        // Decrypt is given the same key as encrypt above, yet it reports the failure as null
        // rather than as an exception.
        assertNull(CipherUtils.decrypt("0123456789abcdef", "dGV4dA=="));
    }
}
