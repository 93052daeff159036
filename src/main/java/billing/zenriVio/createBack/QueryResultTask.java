package billing.zenriVio.createBack;

import codec.ByteStrings;

import telraRex.zenriVio.util.text.LogUtils;

class QueryResultTask implements Runnable {
    final ConnectionResult result;

    QueryResultTask(ConnectionResult billingError) {
        this.result = billingError;
    }

    @Override
    public void run() {
        try {
            LogUtils.verbose(fullFirmwareFa.LOG_TAG, ByteStrings.decodeLeadingKey((byte) -74, new byte[]{}, new byte[]{}));
            // Blocks until the billing listener has reported back.
            fullFirmwareFa.latch.await();
            fullFirmwareFa.libraryRequested = false;
            if (fullFirmwareFa.isRestoring && fullFirmwareFa.isPurchasing) {
                LogUtils.verbose(fullFirmwareFa.LOG_TAG, ByteStrings.decodeTrailingKey(new byte[]{}, (byte) -74, new byte[]{}));
                fullFirmwareFa.continueBillingFlow();
            } else if (fullFirmwareFa.billingResult == null) {
                LogUtils.verbose(fullFirmwareFa.LOG_TAG, ByteStrings.decodeLeadingKey((byte) -74, new byte[]{}, new byte[]{}));
                fullFirmwareFa.reportLibraryError(-2, ByteStrings.decodeTrailingKey(new byte[]{}, (byte) -74, new byte[]{}));
            } else {
                LogUtils.verbose(fullFirmwareFa.LOG_TAG, ByteStrings.decodeLeadingKey((byte) -74, new byte[]{}, new byte[]{}));
                if (fullFirmwareFa.billingResult == null) {
                    fullFirmwareFa.reportLibraryError(-2, ByteStrings.decodeLeadingKey((byte) -74, new byte[]{}, new byte[]{}));
                } else {
                    fullFirmwareFa.reportLibraryError(fullFirmwareFa.billingResult.getResponseCode(), fullFirmwareFa.billingResult.getDebugMessage());
                }
            }

        } catch (InterruptedException e) {
            LogUtils.error(fullFirmwareFa.LOG_TAG, ByteStrings.decodeLeadingKey((byte) -74, new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }
}
