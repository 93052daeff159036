package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import app.zenriVio.billing.PurchaseStore;
import zenriVio.vxhup.text.DebugLog;

class StorageInitTask implements Runnable {
    @Override
    public void run() {
        DebugLog.verbose(BillingManager.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}));
        try {
            PurchaseStore.setCacheEnabled(true);
            PurchaseStore.setPersistent(true);
            BillingManager.consumedTokens = PurchaseStore.loadSet(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}));
            BillingManager.purchasedSkus = PurchaseStore.loadSet(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}));
            BillingManager.restoredSkus = PurchaseStore.loadSet(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}));
            PurchaseStore.clearSet(BillingManager.consumedTokens);
            PurchaseStore.clearSkus(BillingManager.purchasedSkus);
            BillingManager.purchaseToken = BillingManager.buildDeviceKey(BillingManager.activity);
            BillingManager.billingService = PurchaseStore.getInstance().withListener(BillingManager.activity, new
                    BillingEventListener(BillingManager.activity)).build(BillingManager.activity);
        } catch (Exception e) {
            BillingManager.reportInitError(-1, e.getMessage());
        }
    }
}
