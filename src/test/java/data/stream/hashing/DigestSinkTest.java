/*
 * Checks that both DigestSink factories, the digest one and the MAC one over an okio Buffer, throw
 * AssertionError.
 */
package data.stream.hashing;

import static org.junit.Assert.assertThrows;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DigestSinkTest {

    @Test
    public void hiddenAlgorithmNameFailsEveryFactory() {
        // every digest/MAC algorithm name is a hidden string
        assertThrows(AssertionError.class, () -> DigestSink.createDigest(new Buffer()));
        // The MAC factory fails in the same way even when given a non-empty key.
        assertThrows(AssertionError.class,
                () -> DigestSink.createMac(new Buffer(), okio.ByteString.encodeUtf8("key")));
    }
}
