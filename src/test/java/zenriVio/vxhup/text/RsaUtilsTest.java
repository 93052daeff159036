/*
 * Checks that RsaUtils fails under Robolectric at both key-pair generation and public-key
 * encryption, each time with NoSuchAlgorithmException.
 */
package zenriVio.vxhup.text;

import static org.junit.Assert.fail;

import java.security.NoSuchAlgorithmException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RsaUtilsTest {

    @Test
    public void hiddenAlgorithmNameStopsKeyPairAndCipher() throws Exception {
        // the key algorithm and transformation are hidden strings
        try {
            RsaUtils.generateKeyPair();
            fail();
        } catch (NoSuchAlgorithmException expected) {
        }
        try {
            // Encryption is expected to throw the same exception type as key generation above.
            RsaUtils.encryptWithPublicKey("AAAA", "text");
            fail();
        } catch (NoSuchAlgorithmException expected) {
        }
    }
}
