package app.zenriVio.core.http.download;

/**
 * Callback invoked while a download progresses.
 */
public
interface DownloadListener {

	/**
	 * Reports download progress as an integer percentage.
	 *
	 * @param percent Current progress, normally in the range 0-100.
	 */
	void onProgress(int percent);

	/**
	 * Called after the request completes successfully.
	 *
	 * @param data Bytes received from the remote resource; empty for downloads written to a file.
	 */
	void onSuccess(byte[] data);

	/**
	 * Called when the download fails or encounters an error.
	 *
	 * @param throwable Exception describing the failure.
	 */
	void onError(Throwable throwable);
}
