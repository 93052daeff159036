package app.sybeNo.lib.image.loader.callback;

/**
 * Told, on the main thread, how far a loader request's transfer has come.
 */
public interface ProgressListener {

    void onProgress(long total, long done, int percent);
}
