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
        if (BillingManager.billingService == null || !BillingManager.initialized) {
            BillingManager.reportError(-1,
                    (ByteDecoder.decodeKeyFirst((byte) 68, new byte[]{}, new byte[]{})));
            return;
        }

        // Restart connection if billing service exists
        if (BillingManager.billingService != null) {
            if (BillingManager.purchasedProducts == null) {
                BillingManager.purchasedProducts = new ArrayList<>();
            }
            BillingManager.purchasedProducts.clear();
            BillingManager.historyQueried = false;
            BillingManager.queryDone = false;

            BillingManager.logWithTimestamp(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 68, new byte[]{}));
            BillingManager.startBillingConnection(BillingManager.activity);

            BillingManager.logWithTimestamp((ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 68)));
            BillingManager.queryPurchases(BillingManager.activity);
        }
    }
}
