/*
 * Runnable that acts only on a purchase with at least one product: it logs the first product and
 * the token, marks the token consumed in PurchaseStore, then passes token, signature, first
 * product, order ID and developer payload to fullFirmwareFa.deSetter.
 */
package billing.zenriVio.createBack;

import com.android.billingclient.api.Purchase;

import app.ads.codec.ByteDecoder;

import app.zenriVio.billing.PurchaseStore;
import zenriVio.vxhup.text.DebugLog;

class PurchaseSaveTask implements Runnable {
    final Purchase purchase;
    final String token;

    PurchaseSaveTask(Purchase p, String tokenValue) {
        purchase = p;
        token = tokenValue;
    }

    @Override
    public void run() {
        // A purchase with an empty product list is skipped entirely, so nothing is logged, marked
        // or forwarded.
        if (purchase.getProducts().size() > 0) {
            DebugLog.debug(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
            DebugLog.debug(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + token);
            String signature = purchase.getSignature();
            String productId = purchase.getProducts().get(0);
            String orderId   = purchase.getOrderId();
            String developerPayload  = purchase.getDeveloperPayload();
            PurchaseStore.markConsumed(token);
            fullFirmwareFa.deSetter(token, signature, productId, orderId, developerPayload);
        }
    }
}
