/*
 * Runnable that hands one Purchase to fullFirmwareFa.deSetter, first logging the purchase's first
 * product and its raw JSON.
 */
package billing.zenriVio.createBack;

import com.android.billingclient.api.Purchase;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class PurchaseHandlerTask implements Runnable {
    final Purchase purchase;

    PurchaseHandlerTask(Purchase newReleasePurchase) {
        this.purchase = newReleasePurchase;
    }

    @Override
    public void run() {
        // A purchase with no products is skipped, which also keeps the get(0) calls below from
        // failing.
        if (purchase.getProducts().size() <= 0) {
            return;
        }

        DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
        String originalJson = purchase.getOriginalJson();
        DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + originalJson);
        // Only the first product is passed on, and any further products in the same purchase are
        // ignored here.
        fullFirmwareFa.deSetter(originalJson, purchase.getSignature(), purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
    }
}
