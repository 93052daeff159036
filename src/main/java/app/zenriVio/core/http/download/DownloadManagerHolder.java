package app.zenriVio.core.http.download;

/**
 * Lazy holder for the singleton {@link DownloadManager}.
 */
class DownloadManagerHolder {

	static final DownloadManager INSTANCE = new DownloadManager();

	private DownloadManagerHolder() {
	}
}
