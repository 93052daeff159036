/*
 * If the billing service is missing or not initialized, this reports error -1, clears
 * libraryRequested and stops. Otherwise it starts a restore when there are purchased SKUs and a
 * purchase flow when there are consumed tokens. For each one it skips, it sets isRestoring or
 * isPurchasing to true instead. It then sizes fullFirmwareFa.latch to the number of flows started
 * and runs QueryResultTask on a new thread.
 */
package billing.zenriVio.createBack;

import java.util.concurrent.CountDownLatch;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class ConnectionResult implements Runnable {

    @Override
    public void run() {
        if (fullFirmwareFa.billingService == null || !fullFirmwareFa.initialized) {
            fullFirmwareFa.reportLibraryError(-1, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}));
            fullFirmwareFa.libraryRequested = false;
            return;
        }

        DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68));
        int count = 0;
        if (fullFirmwareFa.billingService != null) {
            if (fullFirmwareFa.purchasedSkus.size() > 0) {
                fullFirmwareFa.beginRestore(fullFirmwareFa.activity);
                count += 1;
            } else {
                fullFirmwareFa.isRestoring = true;
            }

            if (fullFirmwareFa.consumedTokens.size() > 0) {
                fullFirmwareFa.beginPurchaseFlow(fullFirmwareFa.activity);
                count += 1;
            } else {
                fullFirmwareFa.isPurchasing = true;
            }

            // The latch counts the queries started above
            DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}) + count);
            // Example: one purchased SKU and no tokens give a latch of 1. With neither, the latch
            // is 0, so any await on it returns at once.
            fullFirmwareFa.latch = new CountDownLatch(count);

            try {
                new Thread(new QueryResultTask(this)).start();
            } catch (Exception e) {
                fullFirmwareFa.reportLibraryError(-1, e.getMessage());
                DebugLog.debug(fullFirmwareFa.LOG_TAG, e.getMessage());
            }

        }
    }
}
