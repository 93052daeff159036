package telraRex.sybeNo.butIde.toolkit.download.listener;

import telraRex.sybeNo.butIde.download.DownloadTask;

/**
 * Told how many bytes of a DownloadManager task have arrived so far.
 */
public interface ProgressDispatcher {

    void onProgress(DownloadTask task, long transferred, long total);
}
