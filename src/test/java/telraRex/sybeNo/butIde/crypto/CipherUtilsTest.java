package telraRex.sybeNo.butIde.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CipherUtilsTest {

    @Test
    public void assetDecryptionEndsEmptyAndTokensDoNotVerify() {
        // the asset charset, cipher and digest names are hidden strings: decryptAsset logs the
        // failure and answers "", and a token never verifies because the digest is ""
        assertEquals("", CipherUtils.decryptAsset(RuntimeEnvironment.getApplication(), "missing.dat"));
        assertEquals("", CipherUtils.digestHex("abc"));
        assertFalse(CipherUtils.verifyToken("key", "000000000000000000000000000000000000000000000000"));
    }

    @Test
    public void hexToBytesReadsPairsOfHexDigits() {
        byte[] bytes = CipherUtils.hexToBytes("00ff7A");
        assertEquals(3, bytes.length);
        assertEquals((byte) 0xff, bytes[1]);
        assertEquals((byte) 0x7a, bytes[2]);
    }
}
