/*
 * Runs one purchase through a verification path chosen by its first product ID, using shared state
 * reached through fullFirmwareFa. If that product is in purchasedSkus but not in restoredSkus, it
 * is looked up in the map from PurchaseStore and re-queried through billingService. The query's
 * answer is handled on the activity's UI thread: the purchase is either acknowledged, or its
 * details are sent and it is dropped from the stored map. Otherwise, when a billing service
 * exists, a product pending in purchasedProducts is reported and completed, possibly after a
 * subscription check, and any other product goes to handlePurchase. Exceptions raised during run
 * itself end in postFailure with code -1.
 */
package billing.zenriVio.createBack;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import androidx.annotation.NonNull;

import app.ads.codec.ByteDecoder;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.zenriVio.billing.PurchaseStore;
import zenriVio.vxhup.text.DebugLog;
import zenriVio.vxhup.text.TextUtil;

/**
 * Handles individual purchase verification and completion
 */
class PurchaseHandler implements Runnable {
    /**
     * The purchase being checked; only its first product ID is ever consulted.
     */
    final Purchase purchase;
    /**
     * Purchase JSON used only on the pending-product path, for the subscription check and the
     * extra string field.
     */
    final JSONObject json;

    /**
     * Creates a new purchase handler
     *
     * @param purchase The purchase to process
     * @param json     The JSON data of the purchase
     */
    PurchaseHandler(Purchase purchase, JSONObject json) {
        this.purchase = purchase;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // Both sets must be non-null to take this branch; if either is null, control falls to
            // the else branch. An empty product list throws here, and the outer catch turns that
            // into postFailure.
            if (fullFirmwareFa.purchasedSkus != null && fullFirmwareFa.purchasedSkus.contains(purchase.getProducts().get(0)) &&
                    fullFirmwareFa.restoredSkus != null && !fullFirmwareFa.restoredSkus.contains(purchase.getProducts().get(0))) {
                // Mutable map that is kept by the callback below and written back after a removal.
                final Map<String, String> builder = PurchaseStore.loadProducts();

                java.util.Set<String> set = builder.keySet();
                for (Object o : set) {
                    DebugLog.debug(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + o + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}) + builder.get(o));
                }
                // If the stored map lacks this product, nothing further happens and no failure is
                // posted.
                if (builder.containsKey(purchase.getProducts().get(0))) {
                    DebugLog.debug(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + purchase.getProducts().get(0));
                    // A false return means the query could not be started, so failure is posted at
                    // once and no callback is expected.
                    if (!fullFirmwareFa.billingService.queryPurchases(fullFirmwareFa.activity, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult responseCode, @NonNull List<Purchase> list) {
                            // The callback runs later on the UI thread, so exceptions thrown in it
                            // are not caught by the try blocks of run.
                            fullFirmwareFa.activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A null list is treated as a failed verification and stops
                                    // before any acknowledgement.
                                    if (list == null) {
                                        //验证失败
                                        DebugLog.debug(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 56, new byte[]{}));
                                        fullFirmwareFa.postFailure(-1, ByteDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{}));
                                        return;
                                    }
                                    // A match means the store still reports a purchase of the same
                                    // product; only the first product IDs are compared.
                                    boolean exists = false;
                                    for (Purchase p : list) {
                                        if (p.getProducts().get(0).equals(purchase.getProducts().get(0))) {
                                            exists = true;
                                            //查询成功，说明订单是有效订单，直接确认订单就可以了
                                            break;
                                        }
                                    }
                                    DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 56) + exists);
                                    if (exists) {
                                        DebugLog.debug(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{}));
                                        if (fullFirmwareFa.billingService != null) {
                                            //确认订单并给给予商品
                                            fullFirmwareFa.billingService.acknowledgePurchase(fullFirmwareFa.activity, purchase);
                                        }
                                    } else {
                                        // The product is not reported by the query, so its details
                                        // are sent and it is forgotten locally.
                                        DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 56, new byte[]{}));
                                        fullFirmwareFa.sendDetails(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                        // The removal must be followed by saveProducts, or it
                                        // would exist only in memory.
                                        builder.remove(purchase.getProducts().get(0));
                                        PurchaseStore.saveProducts(builder);
                                    }
                                }
                            });
                        }
                    })) {
                        //失败
                        DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}));
                        fullFirmwareFa.postFailure(-1, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68));
                    }
                }
            } else {
                DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}));
                // With no billing service, neither path below runs and the purchase is silently
                // skipped.
                if (fullFirmwareFa.billingService != null) {
                    try {
                        DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}) + purchase.getProducts().get(0));
                    // Products pending in purchasedProducts are completed here; all others are
                    // handed to the billing service.
                    if (fullFirmwareFa.purchasedProducts.contains(purchase.getProducts().get(0))) {
                        DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
                        // Validity is computed before the string field is read, so it is known for
                        // both inner checks.
                        boolean valid = fullFirmwareFa.isSubscriptionValid(json);
                        String checkData = json.optString(ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}));
                        DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + checkData);
                        // A blank value skips the subscription check, and details and completion
                        // are sent unconditionally in the else branch.
                        if (!TextUtil.isBlank(checkData)) {
                            DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + valid);
                            // Check data is cleared only when the subscription is invalid and the
                            // field equals the decoded comparison value.
                            if (!valid && ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}).equals(checkData)) {
                                PurchaseStore.setCheckData("");
                            }
                            // An invalid subscription sends no details and posts no completion,
                            // but the product is still removed below.
                            if (valid) {
                                DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + purchase.getProducts().get(0));
                                fullFirmwareFa.sendDetails(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                fullFirmwareFa.postCompletion();
                            }

                        } else {
                            DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + purchase.getProducts().get(0));
                            DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}) + purchase.getOrderId());
                            DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + purchase.getDeveloperPayload());
                            fullFirmwareFa.sendDetails(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                            fullFirmwareFa.postCompletion();
                            DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + purchase.getProducts().get(0));
                        }
                        // Removing the product means a later run for the same product takes the
                        // handlePurchase path instead.
                        fullFirmwareFa.purchasedProducts.remove(purchase.getProducts().get(0));
                        DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}));
                    } else {
                        DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
                        // The purchase goes to the billing service without any local check.
                        fullFirmwareFa.billingService.handlePurchase(fullFirmwareFa.activity, purchase);
                        }
                    } catch (Exception e) {
                        // The exception message is both logged and passed to postFailure; the
                        // outer catch is not reached.
                        DebugLog.debug(fullFirmwareFa.LOG_TAG, e.getMessage());
                        fullFirmwareFa.postFailure(-1, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            // Catches errors outside the inner try, such as an empty product list or a failing map
            // load.
            fullFirmwareFa.postFailure(-1, e.getMessage());
            DebugLog.debug(fullFirmwareFa.LOG_TAG, e.getMessage());
        }
    }

}
