/*
 * Runnable that starts or resumes the purchase of one SKU, reading and writing static state on
 * fullFirmwareFa. It first checks that an activity exists, then that billingService is set and
 * initialized is true, then that libraryRequested is false. If a check fails it returns early,
 * posting failure code -1 or -2 for the last two checks. A SKU in purchasedSkus goes straight to
 * launchPurchase. A SKU in consumedTokens first fetches a payload into userTag, then queries
 * existing purchases and records the first one or requests a new purchase. A SKU in neither set
 * does nothing.
 */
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
        // With no activity there is nothing to launch from, so this case only logs and returns
        // without posting a failure.
        if (fullFirmwareFa.activity == null) {
            DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}));
            return;
        }
        // Code -1 marks billing as not ready. Code -2 is used both here for libraryRequested and
        // later when the payload fetch fails.
        if (fullFirmwareFa.billingService == null || !fullFirmwareFa.initialized) {
            fullFirmwareFa.postFailure(-1, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}));
            return;
        }
        if (fullFirmwareFa.libraryRequested) {
            fullFirmwareFa.postFailure(-2, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}));
            return;
        }
        if (fullFirmwareFa.billingService != null) {
            try {
                // purchasedSkus is checked before consumedTokens, so a SKU found in both sets
                // takes the direct launch path.
                if (fullFirmwareFa.purchasedSkus.contains(sku)) {
                    fullFirmwareFa.billingService.launchPurchase(fullFirmwareFa.activity, sku);
                } else if (fullFirmwareFa.consumedTokens.contains(sku)) {
                    // fetchPayload is keyed by purchaseToken, not by sku. The flow continues in
                    // the callback, after run has returned.
                    fullFirmwareFa.billingService.fetchPayload(fullFirmwareFa.purchaseToken, new PurchaseCallback() {
                        @Override
                        public void onSuccess(String payload) {
                            fullFirmwareFa.userTag = payload;
                            DebugLog.error(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -67, new byte[]{}) + fullFirmwareFa.userTag);
                            // When queryPurchases returns false, the purchase is requested
                            // directly and the listener is not relied on.
                            if (!fullFirmwareFa.billingService.queryPurchases(fullFirmwareFa.activity, new
                                    PurchasesResponseListener() {
                                        @Override
                                        public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull final

                                        List<Purchase> purchases) {
                                            // Moves to the activity's UI thread before calling
                                            // billingService with the activity.
                                            fullFirmwareFa.activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Only the first returned purchase is recorded. A
                                                    // null or empty list leads to a fresh purchase
                                                    // request for sku instead.
                                                    if (purchases != null && purchases.size() > 0) {
                                                        fullFirmwareFa.billingService.recordPurchase(fullFirmwareFa.activity, purchases.get(0), sku);
                                                    } else {
                                                        fullFirmwareFa.billingService.requestPurchase(fullFirmwareFa.activity, sku);
                                                    }
                                                }
                                            });
                                        }
                                    })) {
                                fullFirmwareFa.billingService.requestPurchase(fullFirmwareFa.activity, sku);
                            }
                        }

                        @Override
                        public void onFail(String message) {
                            // A failed fetch logs the message and reports -2 through postFailure,
                            // and no purchase is requested.
                            DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -67, new byte[]{}, new byte[]{}) + message);
                            fullFirmwareFa.postFailure(-2, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -67));
                        }
                    });
                }
            } catch (Exception e) {
                // This catch covers only exceptions thrown while run executes. Exceptions thrown
                // later inside the async callbacks do not reach it.
                fullFirmwareFa.postFailure(-1, e.getMessage());
                DebugLog.error(fullFirmwareFa.LOG_TAG, e.getMessage());
            }
        }
    }
}
