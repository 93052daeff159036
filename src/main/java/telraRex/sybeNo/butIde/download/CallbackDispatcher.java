/*
 * Completion listener that ends a DownloadManager task: it removes the task's completion and
 * progress listeners and its tasks entry, then forwards the result to the removed completion
 * listener. Delivery is direct when the task asks for its caller's thread, otherwise posted to the
 * manager's main handler. Because the listener is removed first, a second result for the same task
 * finds none and is dropped.
 */
package telraRex.sybeNo.butIde.download;

import java.io.File;

import telraRex.sybeNo.butIde.toolkit.download.listener.CompletionListener;

class CallbackDispatcher implements CompletionListener {

    final DownloadManager owner;

    CallbackDispatcher(DownloadManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(DownloadTask request, int errorCode, String responseMessage) {
        CompletionListener callback = owner.completionListeners.remove(request);
        owner.progressListeners.remove(request);
        // Only the tasks collection is locked here; the two listener removals run without this
        // lock.
        synchronized (owner.tasks) {
            owner.tasks.remove(request);
        }

        if (callback != null) {
            if (request.isCallbackOnCallerThread()) {
                callback.onFailure(request, errorCode, responseMessage);
            } else {
                // The runnable carries the result values so the callback receives them when the
                // handler runs it.
                owner.mainHandler.post(new CompletionRunnable(this,callback, request, errorCode, responseMessage));
            }
        }
    }

    @Override
    public void onSuccess(DownloadTask request, File file) {
        CompletionListener callback = owner.completionListeners.remove(request);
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
