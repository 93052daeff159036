/*
 * Blocks on fullFirmwareFa's latch until the billing listener counts it down, then chooses an
 * outcome from the shared flags. The outcome is either running the backward feature or reporting a
 * library error with a code and message. Because await blocks, the caller decides which thread is
 * held up.
 */
package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class QueryResultTask implements Runnable {
    final ConnectionResult result;

    QueryResultTask(ConnectionResult billingError) {
        this.result = billingError;
    }

    @Override
    public void run() {
        try {
            DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -74, new byte[]{}, new byte[]{}));
            // Blocks until the billing listener has reported back.
            fullFirmwareFa.latch.await();
            // Cleared once the wait ends, before any branch runs.
            fullFirmwareFa.libraryRequested = false;
            // Both flags must be true.
            if (fullFirmwareFa.isRestoring && fullFirmwareFa.isPurchasing) {
                DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -74, new byte[]{}));
                fullFirmwareFa.runBackwardFeature();
            } else if (fullFirmwareFa.billingResult == null) {
                DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -74, new byte[]{}, new byte[]{}));
                fullFirmwareFa.reportLibraryError(-2, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -74, new byte[]{}));
            } else {
                DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -74, new byte[]{}, new byte[]{}));
                if (fullFirmwareFa.billingResult == null) {
                    fullFirmwareFa.reportLibraryError(-2, ByteDecoder.decodeLeadingKey((byte) -74, new byte[]{}, new byte[]{}));
                } else {
                    // Here billingResult is non-null, so its response code and debug message
                    // become the reported error.
                    fullFirmwareFa.reportLibraryError(fullFirmwareFa.billingResult.getResponseCode(), fullFirmwareFa.billingResult.getDebugMessage());
                }
            }

        } catch (InterruptedException e) {
            // If interrupted while waiting, only the error is logged. No branch runs and
            // libraryRequested is left as it was.
            DebugLog.error(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -74, new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }
}
