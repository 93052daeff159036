package billing.zenriVio.createBack;

import java.util.concurrent.CountDownLatch;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class ConnectionResult implements Runnable {

    @Override
    public void run() {
        if (BillingManager.billingService == null || !BillingManager.initialized) {
            BillingManager.reportLibraryError(-1, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}));
            BillingManager.libraryRequested = false;
            return;
        }

        DebugLog.verbose(BillingManager.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68));
        int count = 0;
        if (BillingManager.billingService != null) {
            if (BillingManager.purchasedSkus.size() > 0) {
                BillingManager.beginRestore(BillingManager.activity);
                count += 1;
            } else {
                BillingManager.isRestoring = true;
            }

            if (BillingManager.consumedTokens.size() > 0) {
                BillingManager.beginPurchaseFlow(BillingManager.activity);
                count += 1;
            } else {
                BillingManager.isPurchasing = true;
            }

            // The latch counts the queries started above
            DebugLog.verbose(BillingManager.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}) + count);
            BillingManager.latch = new CountDownLatch(count);

            try {
                new Thread(new QueryResultTask(this)).start();
            } catch (Exception e) {
                BillingManager.reportLibraryError(-1, e.getMessage());
                DebugLog.debug(BillingManager.LOG_TAG, e.getMessage());
            }

        }
    }
}
