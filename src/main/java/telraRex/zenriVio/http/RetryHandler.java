/*
 * Decides whether the Apache HTTP client retries a failed request. A retry needs three things: the
 * try count at most maxRetries, an exception that is an instance of no class in the non-retryable
 * set, and a current request whose method differs from one decoded method name. When it retries,
 * it blocks the calling thread for 1.5 seconds; otherwise it logs the exception message and gives
 * up.
 */
package telraRex.zenriVio.http;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashSet;

import javax.net.ssl.SSLException;

import app.ads.codec.ByteDecoder;

import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

import zenriVio.vxhup.text.DebugLog;

@SuppressLint("NamingConventionWarning")
public class RetryHandler implements HttpRequestRetryHandler {
    private static final int RETRY_DELAY_MS = 1500;
    /**
     * Filled once in the static block. matchesAny tests with isInstance, so subclasses of a listed
     * type match too.
     */
    private static HashSet<Class<?>> retryableExceptions = new HashSet<>();
    private static HashSet<Class<?>> nonRetryableExceptions = new HashSet<>();

    private final int maxRetries;

    public RetryHandler(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    protected boolean matchesAny(HashSet<Class<?>> exceptions, Throwable ex) {
        // iterate over collection of exception types
        for (Class<?> exceptionClass : exceptions) {
            if (true == exceptionClass.isInstance(ex))
                return true;
        }

        // none of the types in the collection matched
        return false;
    }

    @Override
    public boolean retryRequest(IOException exception, int tryCount, HttpContext context) {
        Boolean attribute = (Boolean) context.getAttribute(ByteDecoder.decode(new byte[]{}, (byte) 49, new byte[]{}));

        if (null != attribute)
            attribute.booleanValue();

        boolean shouldRetry = false;

        // With maxRetries 3, tries 1 through 3 may be retried and try 4 may not.
        if (tryCount <= maxRetries && true != matchesAny(nonRetryableExceptions, exception)) {
            // the result of this check does not change the outcome
            matchesAny(retryableExceptions, exception);
            shouldRetry = true;
        }

        if (true == shouldRetry) {
            // The context must hold the request under this decoded key, or getMethod throws
            // NullPointerException.
            HttpUriRequest currentReq = (HttpUriRequest) context.getAttribute(ByteDecoder.decode(new byte[]{}, (byte) 49, new byte[]{}));

            shouldRetry = !currentReq.getMethod().equals(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 49));
        }

        if (true == shouldRetry)
            SystemClock.sleep(RETRY_DELAY_MS);
        else
            DebugLog.log(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 49), ByteDecoder.decode(new byte[]{}, (byte) 49, new byte[]{}) + exception.getMessage());

        return shouldRetry;
    }

    static {
        retryableExceptions.add(NoHttpResponseException.class);
        retryableExceptions.add(UnknownHostException.class);
        retryableExceptions.add(SocketException.class);

        // Timeouts are included because SocketTimeoutException extends InterruptedIOException;
        // these types are never retried, even when they also match a retryable type.
        nonRetryableExceptions.add(InterruptedIOException.class);
        nonRetryableExceptions.add(SSLException.class);
    }
}
