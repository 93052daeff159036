/*
 * Broadcasts a SKU details result to every listener in PurchaseStore.listeners. On success it logs
 * the debug message, the list size and each SKU, then passes the list labelled with skuType. On
 * failure it sends a SKU_DETAILS error carrying skuType and, when debugging is on, logs the
 * response code and debug message. Each call carries a flag that is true only for listeners whose
 * tag equals ownerTag. This lets one response reach all listeners while the requester can still
 * recognize its own.
 */
package app.zenriVio.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class SkuDetailsNotifier implements SkuDetailsResponseListener {
    final PurchaseStore manager;

    /**
     * Used both as the first argument of onSkuDetails and as the product argument of onError.
     */
    private String skuType;

    /**
     * Compared by calling equals on listener.tag, so listener tags must be non-null. A null
     * ownerTag makes every flag false.
     */
    private String ownerTag;

    public SkuDetailsNotifier(PurchaseStore manager, String skuType, String ownerTag) {
        this.manager = manager;
        this.skuType = skuType;
        this.ownerTag = ownerTag;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // An OK code with a null list still takes the error branch.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            DebugLog.log(ByteDecoder.decodeTrailingKey(
                new byte[]{},
                (byte) 0xd7,
                new byte[]{}
            ), ByteDecoder.decodeLeadingKey(
                (byte) 0xd7,
                new byte[]{},
                new byte[]{}
            ) + billingResult.getDebugMessage());
            DebugLog.log(ByteDecoder.decodeTrailingKey(
                new byte[]{},
                (byte) 0xd7,
                new byte[]{}
            ), ByteDecoder.decodeLeadingKey(
                (byte) 0xd7,
                new byte[]{},
                new byte[]{}
            ) + skuDetailsList.size());
            for (SkuDetails skuDetails : skuDetailsList) {
                DebugLog.log(ByteDecoder.decodeTrailingKey(
                    new byte[]{},
                    (byte) 0xd7,
                    new byte[]{}
                ), ByteDecoder.decodeLeadingKey(
                    (byte) 0xd7,
                    new byte[]{},
                    new byte[]{}
                ) + skuDetails.getSku());
            }
            for (PurchaseListener listener : PurchaseStore.listeners) {
                // Example: with listeners tagged "a" and "b" and ownerTag "b", both get the same
                // list, but the first gets false and the second gets true.
                listener.onSkuDetails(this.skuType, skuDetailsList, listener.tag.equals(this.ownerTag));
            }
        } else {
            for (PurchaseListener listener : PurchaseStore.listeners) {
                listener.onError(PurchaseEvent.SKU_DETAILS, billingResult, listener.tag.equals(this.ownerTag), this.skuType);
            }
            if (PurchaseStore.debugEnabled) {
                PurchaseStore.logDebug(ByteDecoder.decodeSalted(
                    new byte[]{},
                    new byte[]{},
                    (byte) 0xd7
                ) + billingResult.getResponseCode() + ByteDecoder.decodeSalted(
                    new byte[]{},
                    new byte[]{},
                    (byte) 0xd7
                ) + billingResult.getDebugMessage());
            }
        }
    }
}
