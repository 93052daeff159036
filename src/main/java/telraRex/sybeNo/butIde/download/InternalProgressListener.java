/*
 * Progress hook shared by queued requests: it posts each update, as a percentage, to the main
 * thread for that task's registered listener, skipping tasks without one.
 */
package telraRex.sybeNo.butIde.download;

import telraRex.sybeNo.butIde.toolkit.download.listener.ProgressDispatcher;

class InternalProgressListener implements ProgressDispatcher {

	final DownloadManager downloadManager;

	InternalProgressListener(DownloadManager downloadManager) {
		this.downloadManager = downloadManager;
	}

	@Override
	public void onProgress(DownloadTask task, long transferred, long total) {
		ProgressDispatcher listener = downloadManager.progressListeners.get(task);

		if (listener != null) {
			// Example: 512 of 2048 bytes gives 25; a total of 0 is divided as 1.
			final int percentTransferred = (int) ((((float) transferred / (total == 0 ? 1 : total)) * 100));
			downloadManager.mainHandler.post(new ProgressRunnable(this, task, percentTransferred, listener, transferred, total));
		}
	}

}
