/*
 * Checks the retry decision of a RetryHandler with a limit of 2, using an empty BasicHttpContext.
 * One test shows a refusal past the limit and a refusal for an interrupted I/O error. The other
 * shows that a retryable error within the limit goes on to read the request from the context and
 * throws when none is there.
 */
package telraRex.zenriVio.http;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.InterruptedIOException;
import java.net.SocketException;

import org.apache.http.protocol.BasicHttpContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetryHandlerTest {

    @Test
    public void noRetryPastTheCountOrForANonRetryableError() {
        RetryHandler handler = new RetryHandler(2);
        BasicHttpContext context = new BasicHttpContext();

        // Execution count 3 is over the limit of 2, so even a socket error is not retried.
        assertFalse(handler.retryRequest(new SocketException("reset"), 3, context));
        // Within the limit, an InterruptedIOException is still refused.
        assertFalse(handler.retryRequest(new InterruptedIOException("timeout"), 1, context));
    }

    @Test
    public void retryableErrorNeedsTheRequestUnderAHiddenAttributeName() {
        // the request's context attribute name is a hidden string, so it is never found
        try {
            // Count 1 is within the limit and the error is retryable, so the handler reaches the
            // context lookup.
            new RetryHandler(2).retryRequest(new SocketException("reset"), 1, new BasicHttpContext());
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
