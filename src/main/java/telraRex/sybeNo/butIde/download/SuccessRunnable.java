/*
 * Runnable that CallbackDispatcher posts to the main handler to deliver a success result there;
 * run only forwards the stored task and file to the completion listener.
 */
package telraRex.sybeNo.butIde.download;

import java.io.File;

import telraRex.sybeNo.butIde.toolkit.download.listener.CompletionListener;

class SuccessRunnable implements Runnable {

    final CompletionListener callback;
    final File file;
    final DownloadTask request;
    final CallbackDispatcher dispatcher;

    SuccessRunnable(CallbackDispatcher dispatcher,CompletionListener callback, DownloadTask request, File file) {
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
