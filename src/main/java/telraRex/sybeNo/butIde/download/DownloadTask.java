/*
 * Downloads the request's url into its file on whatever thread runs the task, calling the progress
 * listener after every chunk written. At the end it calls the completion listener with either the
 * file or an error code and message. Progress on a view target goes through showProgress, which
 * draws only while the manager still maps that target to this url, and posts to the handler when
 * called off the main thread. attachTarget lets a later caller take over the view and replays the
 * last known progress straight away.
 */
package telraRex.sybeNo.butIde.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.sybeNo.core.transfer.loader.view.ViewTarget;
import app.sybeNo.network.client.HttpEngine;
import okhttp3.Request;
import okhttp3.Response;
import telraRex.sybeNo.butIde.toolkit.download.listener.CompletionListener;
import telraRex.sybeNo.butIde.toolkit.download.listener.ProgressDispatcher;

/**
 * The worker of DownloadManager: fetches the request's url into the request's file, reports the
 * bytes received to the request's progress listener, shows the percentage on the view target
 * and tells the request's completion listener the file (or the HTTP status / -1 and the message).
 */
public class DownloadTask implements Runnable {

    private final DownloadRequest request;
    private final DownloadManager manager;
    private volatile ViewTarget target;
    private Handler handler;
    private boolean synchronous = false;
    /**
     * Holds the last value passed to setProgress, starting at 0, so attachTarget can show it again
     * on a new target.
     */
    private int progress = 0;

    public DownloadTask(DownloadRequest request, DownloadManager manager, ViewTarget target) {
        this.request = request;
        this.manager = manager;
        this.target = target;
        this.handler = manager.mainHandler;
    }

    public DownloadRequest getRequest() {
        return request;
    }

    public DownloadRequest getDestination() {
        return request;
    }

    public void attachTarget(ViewTarget target, Handler handler) {
        this.target = target;
        this.handler = handler;
        showProgress(progress);
    }

    public void setSynchronous(boolean synchronous) {
        this.synchronous = synchronous;
    }

    public boolean isCallbackOnCallerThread() {
        return synchronous;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        showProgress(progress);
    }

    private void showProgress(int value) {
        ViewTarget t = target;
        // This check stops a view that has since been bound to another url from showing this
        // download's progress.
        if (t != null && manager.getTaskTag(t) != null && manager.getTaskTag(t).equals(request.getUrl())) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                t.updateOnMainThread(value);
            } else {
                handler.post(new ViewProgressRunnable(this, t, value));
            }
        }
    }

    @Override
    public void run() {
        CompletionListener completion = request.getCompletionListener();
        ProgressDispatcher progressListener = request.getProgressListener();
        File file = request.getFile();
        int errorCode = 0;
        String error = null;
        try (Response response = HttpEngine.execute(new Request.Builder().url(request.getUrl()).build())) {
            if (!response.isSuccessful()) {
                errorCode = response.code();
                error = response.message();
            } else {
                // contentLength is -1 when the server sent no length, and that -1 reaches the
                // progress listener as the total.
                long total = response.body().contentLength();
                long received = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        received += n;
                        if (progressListener != null) {
                            progressListener.onProgress(this, received, total);
                        }
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            // An exception sets -1 and deletes the partly written file. An HTTP error status
            // leaves the file untouched, because it is never opened.
            errorCode = -1;
            error = e.getMessage();
            if (file != null) {
                file.delete();
            }
        }
        if (completion == null) {
            return;
        }
        // A code of 0 is the untouched starting value, so it means success. A bad status stores
        // the server's code, and an exception stores -1.
        if (errorCode == 0) {
            completion.onSuccess(this, file);
        } else {
            completion.onFailure(this, errorCode, error);
        }
    }
}
