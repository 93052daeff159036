package data.stream.hashing;

import static org.junit.Assert.fail;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DigestSinkTest {

    @Test
    public void hiddenAlgorithmNameFailsEveryFactory() {
        // every digest/MAC algorithm name is a hidden string
        try {
            DigestSink.createDigest(new Buffer());
            fail();
        } catch (AssertionError expected) {
        }
        try {
            DigestSink.createMac(new Buffer(), okio.ByteString.encodeUtf8("key"));
            fail();
        } catch (AssertionError expected) {
        }
    }
}
