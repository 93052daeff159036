/*
 * Listener that records the destination file of a successful task so it can be read back with
 * getFile; failures are ignored, leaving the file null.
 */
package telraRex.sybeNo.butIde.download;

import java.io.File;

import telraRex.sybeNo.butIde.toolkit.download.listener.CompletionListener;

class FileCaptureCallback implements CompletionListener {

    private File file;
    final DownloadManager owner;

    FileCaptureCallback(DownloadManager owner) {
        this.owner = owner;
        this.file = null;
    }

    public File getFile() {
        return file;
    }

    @Override
    public void onFailure(DownloadTask request, int errorCode, String message) {

    }

    @Override
    public void onSuccess(DownloadTask request, File file) {
        // Takes the file from the task's destination rather than from the file argument.
        this.file = request.getDestination().getFile();
    }
}
