package telraRex.sybeNo.butIde.download;

import app.sybeNo.core.transfer.download.listener.ProgressDispatcher;

class ProgressRunnable implements Runnable {

    final ProgressDispatcher callback;
    final DownloadRequest2 request;
    final long bytesSoFar;
    final long totalBytes;
    final int progress;
    final DownloadDispatcher dispatcher;

    ProgressRunnable(DownloadDispatcher dispatcher, DownloadRequest2 request, int progress, ProgressDispatcher callback, long bytesSoFar, long totalBytes) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.progress = progress;
        this.callback = callback;
        this.bytesSoFar = bytesSoFar;
        this.totalBytes = totalBytes;
    }

    @Override
    public void run() {
        request.setProgress(progress);
        callback.onProgress(request, bytesSoFar, totalBytes);
    }
}
