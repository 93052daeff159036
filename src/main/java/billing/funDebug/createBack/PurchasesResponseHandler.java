package billing.funDebug.createBack;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import app.host.activity.HostActivity;

import java.util.List;

class PurchasesResponseHandler implements PurchasesResponseListener {
    final HostActivity activity;

    PurchasesResponseHandler(HostActivity hostActivity) {
        activity = hostActivity;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) {
        activity.runOnUiThread(new PurchasesTask(this, list));
    }
}
