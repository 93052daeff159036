/*
 * Handles the OkHttp result of one request issued by a RetryTask and tags every log line with
 * requestId. A transport failure, a status outside the success range, or a body that
 * RetryTask.handleResponse rejects each leads to owner.retry(). A response ends without a retry
 * only when its status is successful and handleResponse accepts its body. The body is read in full
 * before any check, so it can be logged and handed on.
 */
package app.sybeNo.palette.enBreakpoint;

import java.io.IOException;

import app.ads.codec.ByteDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import zenriVio.vxhup.text.DebugLog;

class RequestCallback implements Callback {
    
    /**
     * RetryTask that is told to retry on each failure path and that handleResponse receives
     * together with the body.
     */
    final RetryTask owner;

    RequestCallback(RetryTask owner, long requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    /**
     * Used only to match log lines to a request; it never changes control flow.
     */
    final long requestId;

    @Override
    public void onFailure(Call call, IOException e) {
        // An IOException can carry a null message, so an empty string is substituted to keep the
        // word null out of the log.
        DebugLog.error(
                ByteDecoder.decodeTrailingKey(new byte[] {}, (byte)0xf4, new byte[] {}),
                ByteDecoder.decodeTrailingKey(new byte[] {}, (byte)0xf4, new byte[] {}) + requestId +
                        ByteDecoder.decodeTrailingKey(new byte[] {}, (byte)0xf4, new byte[] {}) + (e.getMessage() == null ? "" : e.getMessage())
        );
        DebugLog.error(
                ByteDecoder.decodeTrailingKey(new byte[] {}, (byte)0xf4, new byte[] {}),
                ByteDecoder.decodeTrailingKey(new byte[] {}, (byte)0xf4, new byte[] {}) + requestId +
                        ByteDecoder.decodeTrailingKey(new byte[] {}, (byte)0xf4, new byte[] {}) + call.toString());
        // The retry is requested only after both failure lines are logged, so every attempt leaves
        // its own trace.
        owner.retry();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads and closes the body stream, and it cannot be called a second time, so the
        // text is captured once here for logging and for handleResponse.
        final String body = response.body().string();
        DebugLog.warn(
                ByteDecoder.decodeTrailingKey(new byte[] {}, (byte)0xf4, new byte[] {}),
                ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)0xf4, new byte[]{}) + requestId +
                        ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)0xf4, new byte[]{}) + response.code());
        DebugLog.warn(
                ByteDecoder.decodeTrailingKey(new byte[] {}, (byte)0xf4, new byte[] {}),
                ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)0xf4, new byte[]{}) + requestId +
                        ByteDecoder.decodeLeadingKey((byte)0xf4, new byte[] {}, new byte[] {}) + response.message());
        DebugLog.warn(
                ByteDecoder.decodeTrailingKey(new byte[] {}, (byte)0xf4, new byte[] {}),
                ByteDecoder.decodeTrailingKey(new byte[] {}, (byte)0xf4, new byte[] {}) + requestId +
                        ByteDecoder.decodeLeadingKey((byte)0xf4, new byte[] {}, new byte[] {}) + body);
        // isSuccessful covers codes 200 to 299; a 404, for example, is logged and retried, and the
        // return keeps its body from reaching handleResponse.
        if (!response.isSuccessful()) {
            DebugLog.failure(
                    ByteDecoder.decodeTrailingKey(new byte[] {}, (byte)0xf4, new byte[] {}),
                    ByteDecoder.decodeTrailingKey(new byte[] {}, (byte)0xf4, new byte[] {}) + requestId +
                            ByteDecoder.decodeSalted(new byte[] {}, new byte[] {}, (byte)0xf4) + response.code());
            owner.retry();
            return;
        }
        boolean success = false;
        // the uploader processes the body; a rejected body triggers a retry
        if (RetryTask.handleResponse(owner, body)) {
            success = true;
        }
        // Reached when, for example, a 200 response carries a body that handleResponse returns
        // false for; the status code is logged and the request is retried.
        if (!success) {
            DebugLog.failure(ByteDecoder.decodeTrailingKey(new byte[] {}, (byte)0xf4, new byte[] {}),
                    ByteDecoder.decodeTrailingKey(new byte[] {}, (byte)0xf4, new byte[] {}) + requestId +
                            ByteDecoder.decodeSalted(new byte[] {}, new byte[] {}, (byte)0xf4) + response.code());
            owner.retry();
        }
    }
}
