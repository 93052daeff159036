/*
 * Starts a Play Billing purchase flow once SKU details come back for a product. The first returned
 * SkuDetails is compared with the first SKU of oldPurchase to pick either a plain flow or a
 * subscription replacement. The flow is launched through the shared PurchaseStore.billingClient on
 * the stored activity. A null or empty details list launches nothing, and the BillingResult is
 * never inspected.
 */
package app.zenriVio.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class BillingFlowLauncher implements SkuDetailsResponseListener {
    final PurchaseStore manager;
    /**
     * The existing purchase. Its purchase token identifies the subscription being replaced, and it
     * must be non-null because the response handler reads it unconditionally.
     */
    final Purchase oldPurchase;
    final Activity activity;

    BillingFlowLauncher(PurchaseStore manager, Purchase oldPurchase, Activity activity) {
        this.manager = manager;
        this.oldPurchase = oldPurchase;
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails) {
        if (skuDetails != null && !skuDetails.isEmpty()) {
            BillingFlowParams flowParams;
            // Same SKU: plain purchase flow; otherwise replace the old subscription.
            if (this.oldPurchase.getSkus().size() > 0 && skuDetails.get(0).getSku().equals(this.oldPurchase.getSkus().get(0))) {
                flowParams = BillingFlowParams.newBuilder().
                    setSkuDetails(skuDetails.get(0)).
                    build();
                PurchaseStore.billingClient.launchBillingFlow(this.activity, flowParams);
            } else {
                flowParams = BillingFlowParams.newBuilder().
                    setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder().
                            setOldSkuPurchaseToken(this.oldPurchase.getPurchaseToken()).
                            setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION).
                            build()
                    ).
                    setSkuDetails(skuDetails.get(0)).
                    build();
                PurchaseStore.billingClient.launchBillingFlow(this.activity, flowParams);
            }
        }
    }
}
