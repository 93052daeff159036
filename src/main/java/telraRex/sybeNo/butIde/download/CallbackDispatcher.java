package telraRex.sybeNo.butIde.download;

import java.io.File;

import app.sybeNo.core.transfer.download.listener.DownloadCallback;

class CallbackDispatcher implements DownloadCallback {

    final DownloadManager owner;

    CallbackDispatcher(DownloadManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(DownloadRequest2 request, int errorCode, String responseMessage) {
        DownloadCallback callback = owner.completionListeners.remove(request);
        owner.progressListeners.remove(request);
        synchronized (owner.tasks) {
            owner.tasks.remove(request);
        }

        if (callback != null) {
            if (request.isCallbackOnCallerThread()) {
                callback.onFailure(request, errorCode, responseMessage);
            } else {
                owner.mainHandler.post(new CompletionRunnable(this,callback, request, errorCode, responseMessage));
            }
        }
    }

    @Override
    public void onSuccess(DownloadRequest2 request, File file) {
        DownloadCallback callback = owner.completionListeners.remove(request);
        owner.progressListeners.remove(request);
        synchronized (owner.tasks) {
            owner.tasks.remove(request);
        }

        if (callback != null) {
            if (request.isCallbackOnCallerThread()) {
                callback.onSuccess(request, file);
            } else {
                owner.mainHandler.post(new SuccessRunnable(this,callback, request, file));
            }
        }
    }
}
