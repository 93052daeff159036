package billing.zenriVio.createBack;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import app.ads.codec.ByteDecoder;

import app.zenriVio.billing.PurchaseCallback;
import zenriVio.vxhup.text.DebugLog;

/**
 * Starts the purchase flow for a SKU once billing is ready.
 */
class PurchaseQueryTask implements Runnable {
    final String sku;

    PurchaseQueryTask(String s) {
        sku = s;
    }

    @Override
    public void run() {
        if (BillingManager.activity == null) {
            DebugLog.verbose(BillingManager.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}));
            return;
        }
        if (BillingManager.billingService == null || !BillingManager.initialized) {
            BillingManager.postFailure(-1, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}));
            return;
        }
        if (BillingManager.libraryRequested) {
            BillingManager.postFailure(-2, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}));
            return;
        }
        if (BillingManager.billingService != null) {
            try {
                if (BillingManager.purchasedSkus.contains(sku)) {
                    BillingManager.billingService.launchPurchase(BillingManager.activity, sku);
                } else if (BillingManager.consumedTokens.contains(sku)) {
                    BillingManager.billingService.fetchPayload(BillingManager.purchaseToken, new PurchaseCallback() {
                        @Override
                        public void onSuccess(String payload) {
                            BillingManager.userTag = payload;
                            DebugLog.error(BillingManager.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -67, new byte[]{}) + BillingManager.userTag);
                            if (!BillingManager.billingService.queryPurchases(BillingManager.activity, new
                                    PurchasesResponseListener() {
                                        @Override
                                        public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull final

                                        List<Purchase> purchases) {
                                            BillingManager.activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (purchases != null && purchases.size() > 0) {
                                                        BillingManager.billingService.recordPurchase(BillingManager.activity, purchases.get(0), sku);
                                                    } else {
                                                        BillingManager.billingService.requestPurchase(BillingManager.activity, sku);
                                                    }
                                                }
                                            });
                                        }
                                    })) {
                                BillingManager.billingService.requestPurchase(BillingManager.activity, sku);
                            }
                        }

                        @Override
                        public void onFail(String message) {
                            DebugLog.verbose(BillingManager.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -67, new byte[]{}, new byte[]{}) + message);
                            BillingManager.postFailure(-2, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -67));
                        }
                    });
                }
            } catch (Exception e) {
                BillingManager.postFailure(-1, e.getMessage());
                DebugLog.error(BillingManager.LOG_TAG, e.getMessage());
            }
        }
    }
}
