/*
 * Passes the result of a purchase-history query to every listener in PurchaseStore.listeners. On
 * success the records go out as they are. Otherwise a PURCHASE_HISTORY error goes out, flagged
 * true only for listeners whose tag equals the tag given at construction.
 */
package app.zenriVio.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

class PurchaseHistoryHandler implements PurchaseHistoryResponseListener {
    final PurchaseStore manager;

    private String tag;

    public PurchaseHistoryHandler(PurchaseStore manager, String tag) {
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
        // A null record list counts as failure even when the response code is OK.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (PurchaseListener listener : PurchaseStore.listeners) {
                listener.onPurchaseHistory(list);
            }
        } else {
            for (PurchaseListener listener : PurchaseStore.listeners) {
                // The product argument is null because a history query is not tied to one product.
                listener.onError(PurchaseEvent.PURCHASE_HISTORY, billingResult, listener.tag.equals(this.tag), null);
            }
        }
    }
}
