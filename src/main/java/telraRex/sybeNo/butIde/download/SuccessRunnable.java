package telraRex.sybeNo.butIde.download;

import java.io.File;

import app.sybeNo.core.transfer.download.listener.DownloadCallback;

class SuccessRunnable implements Runnable {

    final DownloadCallback callback;
    final File file;
    final DownloadRequest2 request;
    final CallbackDispatcher dispatcher;

    SuccessRunnable(CallbackDispatcher dispatcher,DownloadCallback callback, DownloadRequest2 request, File file) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.request = request;
        this.file = file;
    }

    @Override
    public void run() {
        callback.onSuccess(request, file);
    }
}
