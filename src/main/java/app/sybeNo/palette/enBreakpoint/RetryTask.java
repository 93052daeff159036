/*
 * Sends one HTTP request, as a form POST or a plain GET chosen by a mode string, and resends it
 * after failures with a sleep between attempts. execute makes the first attempt; sendGet and
 * sendPost enqueue the call on a client derived from the owner's shared OkHttpClient, and any
 * failure while building or enqueuing goes back into retry. retry counts attempts against
 * owner.priority and, once past it, reports the label and last error through
 * equalityArc.showMessage instead of sending again. handleResponse parses a response body, and
 * applyConfig forwards up to three integer settings from it to the listener. configure sets the
 * delay values, which only affect retry calls made after it.
 */
package app.sybeNo.palette.enBreakpoint;

import android.content.Context;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.ads.codec.ByteDecoder;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

import app.sybeNo.palette.equalityArc;
import zenriVio.vxhup.text.DebugLog;

public class RetryTask {
    /**
     * Shared with the owner: priority caps the attempts, httpClient is created lazily here and
     * reused by every task, and appContext must be non-null for applyConfig to apply anything.
     */
    final precedenceIterOve owner;
    private String url = "";
    private String requestBody = "";
    String label = "";
    private String timestamp = "";
    private boolean delayEnabled = false;
    /**
     * Connect timeout in seconds; the constructor keeps this 30-second default when given zero or
     * a negative value.
     */
    private long timeoutSeconds = 30;
    /**
     * Set only by configure; without that call both stay 0, so retries resend without sleeping.
     */
    private int baseDelay = 0;
    private int delayIncrement = 0;
    private Context context = null;
    /**
     * Compared with a decoded constant to choose POST over GET in execute and in retries started
     * from sendGet or sendPost.
     */
    String mode = "";

    /**
     * Only ever incremented, so all retries of this task share one budget.
     */
    private int retryCount = 0;
    /**
     * Receives incrementCounter on each retry and the settings found by applyConfig, which skips
     * its work when this is null.
     */
    private precedenceIterOve listener = null;

    public RetryTask(precedenceIterOve owner, precedenceIterOve listener, Context context, String url, String body, long timeout, String label, String mode) {
        this.owner = owner;
        this.url = url;
        this.label = label;
        this.requestBody = body;
        this.mode = mode;
        this.listener = listener;
        this.context = context;
        // Example: timeout 10 gives a 10-second connect timeout, while 0 or -5 leaves 30.
        if (timeout > 0) {
            this.timeoutSeconds = timeout;
        }
        // Stamps the creation time in milliseconds as a decimal string.
        refreshTimestamp();
    }

    private void refreshTimestamp() {
        this.timestamp = "" + System.currentTimeMillis();
    }

    /**
     * Counts one more attempt, then sleeps and resends or gives up; requestMode picks POST when it
     * equals the constant execute uses, and error appears only in the give-up report. Thread.sleep
     * runs on the calling thread, blocking it for the whole delay.
     */
    final void retry(String requestMode, String error) {
        DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]));
        DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyMiddle(new byte[0], (byte) 59, new byte[0]) + this.retryCount);
        DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59) + this.delayEnabled);
        try {
            // Null or empty error becomes an empty string so the report always carries a value.
            if (TextUtils.isEmpty(error)) {
                error = "";
            }
            // Incremented before the limit checks, so with owner.priority 3 the first three calls
            // resend and the fourth gives up.
            this.retryCount++;
            this.listener.incrementCounter();
            // With delays enabled every resend waits the same baseDelay, e.g. 5 gives 5000 ms each
            // time; otherwise, within the limit, baseDelay 2 and delayIncrement 3 give 2, 5 and 8
            // seconds for attempts 1, 2 and 3.
            if (this.delayEnabled && this.retryCount <= this.owner.priority) {
                Thread.sleep((long) (this.baseDelay * 1000));
                if (ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59).equals(requestMode)) {
                    sendPost();
                } else {
                    sendGet();
                }
            } else if (this.retryCount > this.owner.priority) {
                DebugLog.error(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + this.retryCount);
                try {
                    JSONObject data = new JSONObject();
                    data.put(ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]), this.label);
                    data.put(ByteDecoder.decodeKeyMiddle(new byte[0], (byte) 59, new byte[0]), error);
                    String message = data.toString();
                    DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + message);
                    equalityArc.showMessage(ByteDecoder.decodeKeyMiddle(new byte[0], (byte) 59, new byte[0]), message);
                } catch (Exception e) {
                    DebugLog.exception(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), e.getMessage());
                }
            } else {
                // Delay grows linearly with each further attempt
                Thread.sleep((long) ((this.baseDelay + ((this.retryCount - 1) * this.delayIncrement)) * 1000));
                if (ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59).equals(requestMode)) {
                    sendPost();
                } else {
                    sendGet();
                }
            }
        } catch (Exception e) {
            // Any exception, including an interrupted sleep, recurses with its message; retryCount
            // has already been raised, so repeated failures move toward the give-up branch.
            DebugLog.exception(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), e.getMessage() != null ? e.getMessage() : "");
            retry(requestMode, e.getMessage());
        }
    }

    /**
     * Builds a GET to url with no body; requestBody is only logged. The response arrives later
     * through RequestCallback, which gets this task and the id of the sending thread.
     */
    private void sendGet() {
        try {
            DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyMiddle(new byte[0], (byte) 59, new byte[0]));
            long threadId = Thread.currentThread().getId();
            // Creates the shared client on first use so later tasks reuse its connection pool.
            if (this.owner.httpClient == null) {
                this.owner.httpClient = new OkHttpClient();
            }
            // newBuilder derives a client that shares the base client's pool and dispatcher but
            // uses this task's connect timeout, leaving the shared client unchanged.
            OkHttpClient client = this.owner.httpClient.newBuilder().connectTimeout(this.timeoutSeconds, TimeUnit.SECONDS).build();
            DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + threadId + ByteDecoder.decodeKeyMiddle(new byte[0], (byte) 59, new byte[0]));
            DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + threadId + ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59) + this.timeoutSeconds);
            DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + threadId + ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + this.label);
            DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + threadId + ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59) + this.requestBody);
            DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + this.url);
            // enqueue returns at once, so the catch below sees only failures from building the
            // call, such as a malformed url.
            client.newCall(new Request.Builder().url(this.url).build()).enqueue(new RequestCallback(this, threadId));
        } catch (Exception e) {
            DebugLog.exception(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), e.getMessage() == null ? "" : e.getMessage());
            // Retries with the task's own mode, so the resend may use POST if mode selects it.
            retry(this.mode, e.getMessage());
        }
    }

    /**
     * First attempt; unlike retry it neither counts an attempt nor sleeps.
     */
    final void execute() {
        if (ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59).equals(this.mode)) {
            sendPost();
        } else {
            sendGet();
        }
    }

    /**
     * Sends requestBody as form fields; the response goes to ResponseCallback rather than the GET
     * path's RequestCallback.
     */
    private void sendPost() {
        try {
            DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]));
            long threadId = Thread.currentThread().getId();
            if (this.owner.httpClient == null) {
                this.owner.httpClient = new OkHttpClient();
            }
            OkHttpClient client = this.owner.httpClient.newBuilder().connectTimeout(this.timeoutSeconds, TimeUnit.SECONDS).build();
            FormBody.Builder builder = new FormBody.Builder();
            DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + threadId + ByteDecoder.decodeKeyMiddle(new byte[0], (byte) 59, new byte[0]));
            DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + threadId + ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59) + this.timeoutSeconds);
            DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + threadId + ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + this.label);
            DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + threadId + ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59) + this.requestBody);
            try {
                // Each top-level key becomes one form field with its string value, e.g.
                // {"a":"x","b":"y"} becomes a=x&b=y.
                JSONObject jsonObject = new JSONObject(this.requestBody);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    System.out.println(key);
                    DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + threadId + ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + key + ByteDecoder.decodeKeyMiddle(new byte[0], (byte) 59, new byte[0]) + jsonObject.getString(key));
                    builder.add(key, jsonObject.getString(key));
                }
            } catch (Exception e) {
                // If requestBody is not JSON or a value lookup fails, the error is only logged and
                // the request still goes out with the fields added so far, possibly none.
                DebugLog.exception(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), e.getMessage());
            }
            FormBody formBody = builder.build();
            DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + threadId + ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59) + this.url);
            client.newCall(new Request.Builder().url(this.url).post(formBody).build()).enqueue(new ResponseCallback(this, threadId));
        } catch (Exception e) {
            DebugLog.exception(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), e.getMessage() == null ? "" : e.getMessage());
            retry(this.mode, e.getMessage());
        }
    }

    /**
     * Checks config, listener and owner.appContext in that order, logging and stopping at the
     * first null; otherwise each of three keys is applied only when present.
     */
    private void applyConfig(JSONObject config) {
        try {
            if (config == null) {
                DebugLog.exception(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyMiddle(new byte[0], (byte) 59, new byte[0]));
            } else if (this.listener == null) {
                DebugLog.exception(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyMiddle(new byte[0], (byte) 59, new byte[0]));
            } else if (this.owner.appContext == null) {
                DebugLog.exception(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]));
            } else {
                if (config.has(ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]))) {
                    // optInt yields 0 when the value is not numeric, so a present but malformed
                    // entry sets 0.
                    int loopCount = config.optInt(ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]));
                    DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyFirst((byte) 59, new byte[0], new byte[0]) + loopCount);
                    this.listener.setLoopCount(loopCount);
                }
                if (config.has(ByteDecoder.decodeKeyMiddle(new byte[0], (byte) 59, new byte[0]))) {
                    int retries = config.optInt(ByteDecoder.decodeKeyMiddle(new byte[0], (byte) 59, new byte[0]));
                    DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyMiddle(new byte[0], (byte) 59, new byte[0]) + retries);
                    this.listener.setRetryCount(retries);
                }
                if (config.has(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59))) {
                    int priority = config.optInt(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59));
                    DebugLog.warn(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59) + priority);
                    this.listener.setPriority(priority);
                }
            }
        } catch (Exception e) {
            // Errors are only logged, so handleResponse still returns true after a partial apply.
            DebugLog.exception(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), e.getMessage() != null ? e.getMessage() : e.getMessage() != null ? e.getMessage() : e.getMessage() != null ? e.getMessage() : "");
        }
    }

    /**
     * Resends with the task's mode and an empty error, counting as one attempt.
     */
    final void retry() {
        retry(this.mode, "");
    }

    /** Applies the JSON config in the GET response; false (so the request is retried) when the body isn't JSON. */
    static boolean handleResponse(RetryTask task, String body) {
        // applyConfig catches its own exceptions, so false comes only from building the
        // JSONObject, e.g. for a null body or one that is not a JSON object.
        try {
            task.applyConfig(new JSONObject(body));
            return true;
        } catch (Exception e) {
            DebugLog.exception(ByteDecoder.decodeKeyLast(new byte[0], new byte[0], (byte) 59), e.getMessage() != null ? e.getMessage() : "");
            return false;
        }
    }

    /**
     * Values are read on later retry calls, where seconds are multiplied by 1000, so 2 means a
     * 2000 ms sleep.
     */
    public void configure(boolean enabled, int initialDelaySec, int stepSec) {
        this.delayEnabled = enabled;
        this.baseDelay = initialDelaySec;
        this.delayIncrement = stepSec;
    }
}
