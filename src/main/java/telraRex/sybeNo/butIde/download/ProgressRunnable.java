/*
 * Runnable that, when run, stores the percentage on the task and then passes the byte counts to a
 * ProgressDispatcher, both on whichever thread executes it.
 */
package telraRex.sybeNo.butIde.download;

import telraRex.sybeNo.butIde.toolkit.download.listener.ProgressDispatcher;

class ProgressRunnable implements Runnable {

    final ProgressDispatcher callback;
    final DownloadTask request;
    final long bytesSoFar;
    final long totalBytes;
    final int progress;
    final InternalProgressListener dispatcher;

    ProgressRunnable(InternalProgressListener dispatcher, DownloadTask request, int progress, ProgressDispatcher callback, long bytesSoFar, long totalBytes) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.progress = progress;
        this.callback = callback;
        this.bytesSoFar = bytesSoFar;
        this.totalBytes = totalBytes;
    }

    @Override
    public void run() {
        // Progress is set on the task before the callback runs, so the callback can read the new
        // value from the task.
        request.setProgress(progress);
        callback.onProgress(request, bytesSoFar, totalBytes);
    }
}
