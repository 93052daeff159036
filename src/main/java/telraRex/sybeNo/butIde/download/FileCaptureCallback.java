package telraRex.sybeNo.butIde.download;

import java.io.File;

import app.sybeNo.core.transfer.download.listener.DownloadCallback;

class FileCaptureCallback implements DownloadCallback {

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
    public void onFailure(DownloadRequest2 request, int errorCode, String message) {

    }

    @Override
    public void onSuccess(DownloadRequest2 request, File file) {
        this.file = request.getDestination().getFile();
    }
}
