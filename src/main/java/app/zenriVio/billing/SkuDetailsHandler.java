/*
 * Delivers a SKU details result to the single listener held by a SkuQueryContext, not to the
 * shared listener list. On success it logs the billing debug message, the list size and each SKU,
 * then passes the list together with the context's sku. On failure it sends a SKU_DETAILS error
 * naming that sku and may log the response code. The flag handed to the listener is true in both
 * branches.
 */
package app.zenriVio.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class SkuDetailsHandler implements SkuDetailsResponseListener {
    /**
     * Provides both the target listener and the sku. Both are read when the response arrives, not
     * when this handler is built.
     */
    final SkuQueryContext owner;

    SkuDetailsHandler(SkuQueryContext owner) {
        this.owner = owner;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
        // A null list is sent to the error branch even when the response code is OK.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
            DebugLog.log(ByteDecoder.decodeSalted(
                new byte[]{},
                new byte[]{},
                (byte) 0x0e
            ), ByteDecoder.decodeSalted(
                new byte[]{},
                new byte[]{},
                (byte) 0x0e
            ) + billingResult.getDebugMessage());
            DebugLog.log(ByteDecoder.decodeSalted(
                new byte[]{},
                new byte[]{},
                (byte) 0x0e
            ), ByteDecoder.decodeLeadingKey(
                (byte) 0x0e,
                new byte[]{},
                new byte[]{}
            ) + skuDetailsList.size());
            // Writes one log line per returned SKU, so the number of lines grows with the list
            // size.
            for (SkuDetails skuDetails : skuDetailsList) {
                DebugLog.log(ByteDecoder.decodeSalted(
                    new byte[]{},
                    new byte[]{},
                    (byte) 0x0e
                ), ByteDecoder.decodeSalted(
                    new byte[]{},
                    new byte[]{},
                    (byte) 0x0e
                ) + skuDetails.getSku());
            }
            // The listener gets the requested sku from the context, not the SKUs found in the
            // returned details.
            this.owner.listener.onSkuDetails(this.owner.sku, skuDetailsList, true);
        } else {
            // The listener is notified first. Debug logging follows only when
            // PurchaseStore.debugEnabled is set.
            this.owner.listener.onError(PurchaseEvent.SKU_DETAILS, billingResult, true, this.owner.sku);
            if (PurchaseStore.debugEnabled) {
                PurchaseStore.logDebug(ByteDecoder.decodeTrailingKey(
                    new byte[]{},
                    (byte) 0x0e,
                    new byte[]{}
                ) + billingResult.getResponseCode() + ByteDecoder.decodeSalted(
                    new byte[]{},
                    new byte[]{},
                    (byte) 0x0e
                ) + billingResult.getDebugMessage());
            }
        }
    }
}
