/*
 * Resets the billing manager's purchase state and queries again. If billingService is null or
 * initialized is false, it reports code -1 and stops. Otherwise it empties purchasedProducts,
 * clears historyQueried and queryDone, restarts the billing connection on the stored activity, and
 * calls queryOrRestore.
 */
package billing.zenriVio.createBack;

import java.util.ArrayList;

import app.ads.codec.ByteDecoder;

/**
 * Clears the known purchases, restarts the billing connection and queries the purchases again.
 */
class ResetPurchasesTask implements Runnable {
    @Override
    public void run() {
        // Ensure billing service is initialized
        if (fullFirmwareFa.billingService == null || !fullFirmwareFa.initialized) {
            fullFirmwareFa.reportError(-1,
                    (ByteDecoder.decodeKeyFirst((byte) 68, new byte[]{}, new byte[]{})));
            return;
        }

        // Restart connection if billing service exists
        if (fullFirmwareFa.billingService != null) {
            // Creates the list when it is null so the clear() below cannot throw.
            if (fullFirmwareFa.purchasedProducts == null) {
                fullFirmwareFa.purchasedProducts = new ArrayList<>();
            }
            fullFirmwareFa.purchasedProducts.clear();
            // Both flags are cleared before the connection restarts, so the new query starts from
            // an unqueried state.
            fullFirmwareFa.historyQueried = false;
            fullFirmwareFa.queryDone = false;

            fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 68, new byte[]{}));
            fullFirmwareFa.startBillingConnection(fullFirmwareFa.activity);

            fullFirmwareFa.logWithTimestamp((ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 68)));
            fullFirmwareFa.queryOrRestore(fullFirmwareFa.activity);
        }
    }
}
