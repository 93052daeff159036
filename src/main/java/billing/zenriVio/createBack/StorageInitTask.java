/*
 * Runnable that prepares purchase storage and the billing service. It enables caching and
 * persistence on PurchaseStore and loads consumedTokens, purchasedSkus and restoredSkus into
 * fullFirmwareFa. It passes the first two sets to clearSet and clearSkus, derives purchaseToken
 * from the activity and builds billingService with a BillingEventListener. Any exception is
 * reported as -1 through reportInitError, and fields after the failing step keep their old values.
 */
package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import app.zenriVio.billing.PurchaseStore;
import zenriVio.vxhup.text.DebugLog;

class StorageInitTask implements Runnable {
    @Override
    public void run() {
        DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}));
        try {
            PurchaseStore.setCacheEnabled(true);
            PurchaseStore.setPersistent(true);
            fullFirmwareFa.consumedTokens = PurchaseStore.loadSet(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}));
            fullFirmwareFa.purchasedSkus = PurchaseStore.loadSet(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}));
            fullFirmwareFa.restoredSkus = PurchaseStore.loadSet(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}));
            PurchaseStore.clearSet(fullFirmwareFa.consumedTokens);
            PurchaseStore.clearSkus(fullFirmwareFa.purchasedSkus);
            // PurchaseQueryTask later passes this value to fetchPayload as its key.
            fullFirmwareFa.purchaseToken = fullFirmwareFa.buildDeviceKey(fullFirmwareFa.activity);
            // billingService is assigned last, so if any earlier step throws, the null checks in
            // the purchase and registration tasks keep rejecting requests.
            fullFirmwareFa.billingService = PurchaseStore.getInstance().withListener(fullFirmwareFa.activity, new
                    BillingEventListener(fullFirmwareFa.activity)).build(fullFirmwareFa.activity);
        } catch (Exception e) {
            fullFirmwareFa.reportInitError(-1, e.getMessage());
        }
    }
}
