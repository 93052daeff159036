package app.sybeNo.core.download.loader.listener;

/**
 * Told how many bytes of a transfer are done out of the total.
 */
public interface TransferCallback {

    void onTransfer(long done, long total);
}
