/*
 * Reports the outcome of acknowledging one purchase to every listener in PurchaseStore.listeners.
 * On success each listener receives the purchase. On failure each receives an ACKNOWLEDGE error,
 * and a debug line may be written. With every call goes a flag that is true only for listeners
 * whose tag equals the productType given at construction.
 */
package app.zenriVio.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import app.ads.codec.ByteDecoder;

class AcknowledgeHandler implements AcknowledgePurchaseResponseListener {
    final PurchaseStore manager;

    private Purchase purchase;

    private String productType;

    public AcknowledgeHandler(PurchaseStore manager, String productType, Purchase purchase) {
        this.manager = manager;
        this.productType = productType;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (PurchaseListener listener : PurchaseStore.listeners) {
                // The flag comes from calling equals on listener.tag, so each registered listener
                // needs a non-null tag or this loop throws NullPointerException.
                listener.onAcknowledged(this.purchase, listener.tag.equals(productType));
            }
        } else {
            for (PurchaseListener listener : PurchaseStore.listeners) {
                // A purchase with no products skips manager.mapProduct and reports an empty
                // product string, so get(0) is never reached on an empty list.
                if (this.purchase.getProducts().size() > 0) {
                    listener.onError(PurchaseEvent.ACKNOWLEDGE, billingResult, listener.tag.equals(productType), manager.mapProduct(this.purchase.getProducts().get(0)));
                } else {
                    listener.onError(PurchaseEvent.ACKNOWLEDGE, billingResult, listener.tag.equals(productType), "");
                }
            }
            // Only when PurchaseStore.debugEnabled is set is a line logged joining ByteDecoder
            // text, the numeric response code and the billing debug message.
            if (PurchaseStore.debugEnabled) {
                PurchaseStore.logDebug(ByteDecoder.decodeSalted(
                    new byte[]{},
                    new byte[]{},
                    (byte) 0x8a
                ) + billingResult.getResponseCode() + ByteDecoder.decodeLeadingKey(
                    (byte) 0x8a,
                    new byte[]{},
                    new byte[]{}
                ) + billingResult.getDebugMessage());
            }
        }
    }
}
