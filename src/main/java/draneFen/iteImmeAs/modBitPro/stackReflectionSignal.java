/*
 * Runs HTTP requests through OkHttp while capping how many run at once for each instance.
 * targetFormEncl builds an instance and its client. equPostfix wraps a request in SendRequestTask,
 * and submit either posts it to the UI thread or queues it once maxConcurrent is reached.
 * completeRequest acts only for a callback id still in pending: it frees a slot, queues a
 * ResponseTask through robProj and calls drainQueue to start waiting requests. Progress, abort and
 * disposal are likewise handed off as tasks by dispatchTrace, bitSusp and subrInvokeDesign.
 */
package draneFen.iteImmeAs.modBitPro;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.ads.codec.ByteDecoder;

public class stackReflectionSignal {

    private static String logTag = ByteDecoder.decodeLeadingKey((byte) -34, new byte[]{},
            new byte[]{});

    /**
     * Static, so one map is shared by every instance.
     */
    static ConcurrentHashMap<String, Boolean> flags = new ConcurrentHashMap<>();
    /**
     * In-flight calls keyed by callback id. completeRequest ignores ids that are not here, so a
     * repeated completion for the same id does nothing.
     */
    ConcurrentHashMap<Integer, Call> pending = new ConcurrentHashMap<>();
    /**
     * Requests held back at the limit; this object is also the lock that submit and drainQueue
     * hold while checking and raising active.
     */
    private Queue<Runnable> waiting = new LinkedList<>();
    /**
     * With a value of 0 or less, submit never posts anything and every request stays queued.
     */
    private int maxConcurrent;
    /**
     * Requests posted but not yet completed.
     */
    private int active = 0;
    String label;
    int id;
    OkHttpClient client = null;
    native void haProjectOpe(int callback, int status, int len, String headers, byte[] data);
    native void taCheck(int callback, int done, long downloaded, long total, long multipart);

    /**
     * Posts a RequestAbortTask for the handle to the UI thread and returns at once.
     */
    public static void bitSusp(stackReflectionSignal instance, int handle) {
        robProj.getActivity().runOnUiThread(new RequestAbortTask(instance, handle));
    }

    /**
     * Packages the progress counters into a ProgressEventTask and queues it through robProj rather
     * than running it on the calling thread.
     */
    final void dispatchTrace(int handle, long downloaded, long total, long multipart) {
        robProj.queueEvent(
            new ProgressEventTask(this, handle, downloaded, total, multipart)
        );
    }

    /**
     * Posts queued requests in FIFO order while slots are free. With maxConcurrent 2, active 1 and
     * three waiting, one is posted, active becomes 2 and two stay queued.
     */
    final void drainQueue() {
        synchronized (waiting) {
            while ((active < maxConcurrent) && waiting.size() > 0) {
                Runnable onUIThreadOperation = waiting.poll();
                robProj.getActivity().runOnUiThread(onUIThreadOperation);
                active ++;
            }
        }
    }

    /**
     * Wraps the request arguments into a SendRequestTask and passes it through submit, so it obeys
     * the concurrency cap.
     */
    public static void equPostfix(stackReflectionSignal instance, int handle, String method,
                                  String content, String[] headers) {
        instance.submit(
            new SendRequestTask(content, method, instance, headers, handle)
        );
    }

    static String getLogTag() {
        return logTag;
    }

    final void completeRequest(
        final int fCallback,
        final int fStatus,
        final String fHeaders,
        final byte[] fBody
    ) {
        Call call = pending.get(fCallback);
        // Returning early for unknown or already completed callbacks keeps active from being
        // decremented twice for one request.
        if (call == null) {
            return;
        }
        pending.remove(fCallback);
        // The slot is freed before drainQueue so the next waiting request can start.
        active --;
        robProj.queueEvent(
            new ResponseTask(this, fCallback, fStatus, fHeaders, fBody)
        );
        drainQueue();
    }

    public static void subrInvokeDesign(stackReflectionSignal instance) {
        robProj.getActivity().runOnUiThread(new DisposeTask(instance));
    }

    /**
     * A positive readTimeout is taken in seconds, while zero or negative keeps OkHttp's default.
     * Both branches follow redirects, including ones that switch between HTTP and HTTPS.
     */
    public static stackReflectionSignal targetFormEncl(int instanceId, int readTimeout,
                                                       String label, int maxConcurrent) {
        stackReflectionSignal instance = new stackReflectionSignal();
        instance.id = instanceId;
        if (readTimeout > 0) {
            instance.client = new OkHttpClient().newBuilder()
                .followRedirects(true)
                .followSslRedirects(true)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .build();
        } else {
            instance.client = new OkHttpClient().newBuilder()
                .followRedirects(true)
                .followSslRedirects(true)
                .build();
        }
        instance.label = label;
        instance.maxConcurrent = maxConcurrent;
        return instance;
    }

    private void submit(Runnable request) {
        synchronized (waiting) {
            // The limit check and the increment happen under the same lock, so two callers cannot
            // both take the last free slot.
            if (active < maxConcurrent) {
                robProj.getActivity().runOnUiThread(request);
                active ++;
            } else {
                waiting.add(request);
            }
        }
    }
}
