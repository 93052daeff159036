/*
 * Reacts to the connection state of a Play Billing client for one product type, and passes each
 * outcome to the listeners kept statically in PurchaseStore. After a successful setup it marks the
 * matching listeners ready, then asks the owning store to fetch product details, purchase history
 * and current purchases for that type. The current purchases come back asynchronously and are
 * routed into the store's purchase handling. After a failure or a disconnect it logs and notifies
 * every listener instead.
 */
package app.zenriVio.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.ads.codec.ByteDecoder;

class BillingSetupListener implements BillingClientStateListener {

    /**
     * Store that runs the follow-up queries and handles the purchases they return.
     */
    final PurchaseStore owner;
    /**
     * Product type this connection serves, compared with each listener's own type.
     */
    final String productType;

    BillingSetupListener(PurchaseStore owner, String productType) {
        this.owner = owner;
        this.productType = productType;
    }

    @Override
    public void onBillingServiceDisconnected() {

        // Every registered listener hears about the disconnect, whatever product type it tracks.
        for (PurchaseListener listener : PurchaseStore.listeners) {
            listener.onDisconnected();
        }
        PurchaseStore.log(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -123, new byte[]{}));
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            for (PurchaseListener listener : PurchaseStore.listeners) {
                // Only listeners whose product type equals this one get true; all others are set
                // not ready.
                listener.setReady(listener.productType.equals(productType));
            }
            // The three queries are started in sequence without waiting for one another, so their
            // results may arrive in any order.
            owner.queryProductDetails(productType);
            owner.queryPurchaseHistory(productType);
            owner.queryPurchasesAsync(productType, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
                    // The response code of this query is not checked; the returned list goes
                    // straight to the store.
                    owner.handlePurchases(productType, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -30), list);
                }
            });
        } else {
            // The numeric response code and the debug message go into two separate log lines.
            PurchaseStore.log(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -123) + result.getResponseCode());
            PurchaseStore.log(ByteDecoder.decodeLeadingKey((byte) -123, new byte[]{}, new byte[]{}) + result.getDebugMessage());
            for (PurchaseListener listener : PurchaseStore.listeners) {
                // Each listener gets the failure, flagged as relevant to it only when its product
                // type matches.
                listener.onError(PurchaseEvent.SETUP, result, listener.productType.equals(productType), null);
            }
        }
    }
}
