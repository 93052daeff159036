/*
 * Handles a purchases query by logging the returned list and passing matching purchases to
 * manager.handlePurchase. A purchase matches when its first product appears in skus. The same
 * position in oldSkus then supplies the old SKU to hand over, so the two lists are paired by
 * index.
 */
package app.zenriVio.billing;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.ads.codec.ByteDecoder;

class PurchasesQueryHandler implements PurchasesResponseListener {
    final PurchaseStore manager;
    final Activity activity;
    /**
     * skus and oldSkus are raw Lists used as parallel arrays. Entries of oldSkus are cast to
     * String when read, so a non-String there throws ClassCastException.
     */
    final List skus;
    final List oldSkus;

    PurchasesQueryHandler(PurchaseStore manager, Activity activity, List skus, List oldSkus) {
        this.manager = manager;
        this.activity = activity;
        this.skus = skus;
        this.oldSkus = oldSkus;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        manager.logPurchases(manager.describeActivity(this.activity), ByteDecoder.decodeLeadingKey(
            (byte) 0x85,
            new byte[]{},
            new byte[]{}
        ), purchases);
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getProducts().size() > 0) {
                    String sku = purchase.getProducts().get(0);
                    // Example: with skus = [a, b] and oldSkus = [x], product a gets index 0 and
                    // old SKU x. Product b gets index 1, which is not below size 1, so it gets
                    // null. Product c is not found and is skipped.
                    int index = this.skus.indexOf(sku);
                    if (index != -1) {
                        if (this.oldSkus != null && index < this.oldSkus.size()) {
                            this.manager.handlePurchase(this.activity, purchase, (String) this.oldSkus.get(index));
                        } else {
                            this.manager.handlePurchase(this.activity, purchase, null);
                        }
                    }
                } else {
                    // A purchase with no products is not matched against skus but is still
                    // handled, with a null old SKU.
                    this.manager.handlePurchase(this.activity, purchase, null);
                }
            }
        }
    }
}
