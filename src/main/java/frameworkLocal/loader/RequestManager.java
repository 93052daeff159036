/*
 * Process-wide entry point that turns load calls into DownloadTasks on a TaskQueue built from the
 * current RequestConfig. setConfig has to run first: execute and fetch check for a config, while
 * getCacheState and dispatchError use the queue directly. execute registers the target under its
 * label, skips submission when the queue already attaches the key, and otherwise queues a task;
 * fetch runs a task on the calling thread and returns what its ResultHolder collected. The many
 * overloads only fill a missing target, progress listener or options with null.
 */
package frameworkLocal.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import app.ads.codec.ByteDecoder;

import app.sybeNo.lib.image.loader.callback.ProgressListener;
import app.sybeNo.core.download.loader.listener.ResultListener;
import sybeNo.loader.DownloadTask;
import sybeNo.loader.LoadRequest;
import sybeNo.loader.ResultHolder;
import app.sybeNo.core.transfer.loader.view.ViewTarget;
import zenriVio.vxhup.text.DebugLog;

public class RequestManager {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built manager to
     * other threads.
     */
    private static volatile RequestManager instance;
    private final static String TAG = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 15);

    private RequestConfig config;
    private TaskQueue queue;

    /**
     * Bound to the main looper and handed to every DownloadTask this manager creates.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private RequestManager() {

    }

    private LoadRequest createRequest(Map<String, String> headers, String tag, String url, String path, String cacheKey, ResultListener callback, ProgressListener progressListener, RequestOptions requestOptions) {
        return new LoadRequest(headers, tag, url, path, cacheKey, callback, progressListener, requestOptions);
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * Callers treat a true result as already handled: execute returns without creating a task, and
     * dispatchError labels the target instead of reporting an error.
     */
    private boolean checkCache(String url, String urlKey, ViewTarget target) {
        return queue.attachLabelByKey(url, urlKey, target);
    }

    private void checkInitialized() {
        if (config == null) {
            throw new IllegalStateException(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 15, new byte[]{}));
        }
    }

    public void execute(Map<String, String> urlParams, String labelKey, String key, String url, String type,
                        ResultListener callback) {
        execute(urlParams, labelKey, key, url, type, callback, null);
    }

    /**
     * Each call builds a fresh TaskQueue, so later calls work against the new queue and the
     * previous one is dropped from this manager.
     */
    public synchronized void setConfig(RequestConfig config) {
        if (config == null) {
            throw new IllegalArgumentException(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 15, new byte[]{}));
        }
        this.config = config;
        this.queue = new TaskQueue(config);
    }

    /**
     * Needs setConfig first, because it reads the queue without the initialization check.
     */
    public int getCacheState(String labelKey) {
        return queue.countWithPrefix(labelKey);
    }

    /**
     * A null target is ignored. When the key is not attached, the target is updated with code 8;
     * otherwise it is labelled with the url.
     */
    public void dispatchError(String url, String urlKey, ViewTarget target) {
        if (target == null) {
            return;
        }
        boolean execute = checkCache(url, urlKey, target);
        if (!execute) {
            target.updateOnMainThread(8);
        } else {
            queue.putLabel(target, url);
        }
    }

    public Object fetch(Map<String, String> urlParams, String labelKey, String urlKey, String url, String type) {
        return fetch(urlParams, labelKey, urlKey, url, type, null);
    }

    public void execute(Map<String, String> urlParams, String labelKey, String key, String url, String type,
                        ResultListener callback, RequestOptions requestOptions) {
        execute(urlParams, labelKey, key, url, type, callback, null, requestOptions);
    }

    public Object fetch(Map<String, String> urlParams, String labelKey, String urlKey, String url, String type, RequestOptions requestOptions) {
        return fetch(null, urlParams, labelKey, urlKey, url, type, requestOptions);
    }

    public void execute(Map<String, String> urlParams, String labelKey, String key, String url, String type,
                        ResultListener callback, ProgressListener progressListener, RequestOptions requestOptions) {
        execute(null, urlParams, labelKey, key, url, type, callback, progressListener, requestOptions);
    }

    public Object fetch(ViewTarget target, Map<String, String> urlParams, String labelKey, String urlKey, String url, String type, RequestOptions requestOptions) {
        return fetch(target, urlParams, labelKey, urlKey, url, type, null, requestOptions);
    }

    public void execute(ViewTarget target, Map<String, String> urlParams, String labelKey, String key, String url, String type,
                        ResultListener callback, RequestOptions requestOptions) {
        execute(target, urlParams, labelKey, key, url, type, callback, null, requestOptions);
    }

    /**
     * Same flow as the other dispatchError, but reports the caller's errorType instead of the
     * fixed code.
     */
    public void dispatchError(String url, String urlKey, ViewTarget target, int errorType) {
        if (target == null) {
            return;
        }

        boolean execute = checkCache(url, urlKey, target);
        if (!execute) {
            target.updateOnMainThread(errorType);
        } else {
            queue.putLabel(target, url);
        }
    }

    /**
     * keys, type and origin fill createRequest's url, path and cacheKey slots in that order. The
     * ResultHolder serves as the request's listener and the task runs synchronously on this
     * thread, so the holder's data is returned only after task.run returns. Unlike execute, a
     * missing config throws here.
     */
    public Object fetch(ViewTarget target, Map<String, String> urlParams, String labelKey, String keys, String type,
                        String origin, ProgressListener progressListener, RequestOptions requestOptions) {
        checkInitialized();
        if (target != null) {
            queue.putLabel(target, labelKey);
        }
        ResultHolder resultHolder = new ResultHolder(this);
        LoadRequest request = createRequest(urlParams, labelKey, keys, type, origin, resultHolder, progressListener, requestOptions);
        DownloadTask task = new DownloadTask(queue, request, target, mainHandler);
        task.setSynchronous(true);
        task.run();
        return resultHolder.getData();
    }

    public void execute(ViewTarget target, Map<String, String> urlParams, String labelKey, String key, String url, String type,
                        ResultListener callback, ProgressListener progressListener, RequestOptions requestOptions) {

        // The whole body, including the initialization check, sits inside the try, so a missing
        // config or any other exception is only logged and the call returns without a task.
        try {
            checkInitialized();
            if (target != null) {
                queue.putLabel(target, labelKey);
            }
            boolean execute = checkCache(labelKey, key, target);
            //剩余情况执行
            if (execute) {
                return;
            }
            LoadRequest request = createRequest(urlParams, labelKey, key, url, type, callback, progressListener, requestOptions);
            DownloadTask task = new DownloadTask(queue, request, target, mainHandler);
            queue.submit(task);
        } catch (Exception e) {
            DebugLog.error(TAG, e.getMessage());
        }
    }
}
