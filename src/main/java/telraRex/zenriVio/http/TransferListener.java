/*
 * Callbacks for one transfer: polling for cancellation, progress as current and total size, pause
 * changes, and the final outcome.
 */
package telraRex.zenriVio.http;

public interface TransferListener {
    boolean isCancelled();
    void onError(Throwable t, int httpStatusCode, String httpReasonPhrase);
    void onPausedChanged(boolean paused);
    void onProgress(long currentSize, long totalSize);
    void onSuccess(Object result);
}
