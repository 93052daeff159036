/*
 * Runnable that asks the shared billing client for details of one SKU of a given type and leaves
 * the asynchronous answer to the supplied listener. When PurchaseStore.billingClient is null, run
 * returns at once, no query is made and the listener is never called.
 */
package app.zenriVio.billing;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;

class SkuDetailsQueryTask implements Runnable {
    final PurchaseStore manager;
    final String sku;
    final String skuType;
    final SkuDetailsResponseListener listener;

    SkuDetailsQueryTask(PurchaseStore manager, String sku, String skuType, SkuDetailsResponseListener listener) {
        this.manager = manager;
        this.sku = sku;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (PurchaseStore.billingClient == null) {
            return;
        }
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(this.sku);
        if (!skuList.isEmpty()) {
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            // skuType is sent as the query type, which the billing library expects to be a
            // BillingClient.SkuType value such as INAPP or SUBS.
            params.setSkusList(skuList).setType(this.skuType);
            PurchaseStore.billingClient.querySkuDetailsAsync(params.build(), this.listener);
        }
    }
}
