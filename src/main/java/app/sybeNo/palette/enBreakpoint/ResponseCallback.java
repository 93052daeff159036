/*
 * Receives the OkHttp result for one request made by a RetryTask and logs each step with
 * requestId. A transport failure logs the exception message and the call, then asks the owner to
 * retry in its current mode, giving the exception message as the reason. A completed response has
 * its body read and its code, message and body logged. Only a code outside 200 to 299 leads to a
 * retry, with a reason that ends in the code, while a successful response causes nothing beyond
 * the logs.
 */
package app.sybeNo.palette.enBreakpoint;

import java.io.IOException;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResponseCallback implements Callback {

    /**
     * The owner's mode is read when a result arrives, not when this callback is built.
     */
    final RetryTask owner;
    /**
     * Used only to label log lines.
     */
    final long requestId;

    ResponseCallback(RetryTask retryTask, long id) {
        owner = retryTask;
        requestId = id;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        DebugLog.error(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -88),
                ByteDecoder.decodeTrailingKey(new byte[]{},
                        (byte) -88,
                        new byte[]{}) + requestId + ByteDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{}) + (exception.getMessage() == null?"":exception.getMessage()));
        DebugLog.error(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -88),
                ByteDecoder.decodeTrailingKey(new byte[]{},
                        (byte) -88,
                        new byte[]{}) + requestId + ByteDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{}) + call.toString());
        // The message may be null here, unlike in the log lines above, which replace null with an
        // empty string.
        String error = exception.getMessage();
        owner.retry(owner.mode, error);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads and closes the body, and a body can be read only once, so it is read
        // before logging and kept for the log line.
        String body = response.body().string();
        DebugLog.warn(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -88),
                ByteDecoder.decodeTrailingKey(new byte[]{},
                        (byte) -88,
                        new byte[]{}) + requestId + ByteDecoder.decodeTrailingKey(new byte[]{},
                        (byte) -88,
                        new byte[]{}) + response.code());
        DebugLog.warn(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -88),
                ByteDecoder.decodeTrailingKey(new byte[]{},
                        (byte) -88,
                        new byte[]{}) + requestId + ByteDecoder.decodeLeadingKey((byte) -88, new byte[]{}, new byte[]{}) + response.message());
        DebugLog.warn(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -88),
                ByteDecoder.decodeTrailingKey(new byte[]{},
                        (byte) -88,
                        new byte[]{}) + requestId + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -88, new byte[]{}) + body);
        // isSuccessful covers 200 to 299 only, so a redirect that OkHttp did not follow also leads
        // to a retry.
        if(!response.isSuccessful()) {
            DebugLog.printError(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -88),
                    ByteDecoder.decodeTrailingKey(new byte[]{},
                            (byte) -88,
                            new byte[]{}) + requestId + ByteDecoder.decodeTrailingKey(new byte[]{},
                            (byte) -88,
                            new byte[]{}) + response.code());
            owner.retry(owner.mode, ByteDecoder.decodeSalted(new byte[]{},
                    new byte[]{},
                    (byte) -88) + response.code());
        }
    }
}
