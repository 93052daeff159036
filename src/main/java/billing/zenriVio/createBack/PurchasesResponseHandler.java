/*
 * Purchase-query listener that ignores the BillingResult and posts the returned list, wrapped in a
 * PurchasesTask, to the host activity's UI thread for processing.
 */
package billing.zenriVio.createBack;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import draneFen.iteImmeAs.modBitPro.conGame;

import java.util.List;

class PurchasesResponseHandler implements PurchasesResponseListener {
    final conGame activity;

    PurchasesResponseHandler(conGame hostActivity) {
        activity = hostActivity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
        activity.runOnUiThread(new PurchasesTask(this, list));
    }
}
