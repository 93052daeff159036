package telraRex.sybeNo.butIde.toolkit.download.listener;

import java.io.File;

import telraRex.sybeNo.butIde.download.DownloadTask;

/**
 * Told how a DownloadManager task ended: the file it wrote, or an error code and message.
 */
public interface CompletionListener {

    void onSuccess(DownloadTask task, File file);

    void onFailure(DownloadTask task, int errorCode, String message);
}
