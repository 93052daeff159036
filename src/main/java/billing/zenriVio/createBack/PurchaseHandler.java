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
    final Purchase purchase;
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
            if (BillingActivity.purchasedSkus != null && BillingActivity.purchasedSkus.contains(purchase.getProducts().get(0)) &&
                    BillingActivity.restoredSkus != null && !BillingActivity.restoredSkus.contains(purchase.getProducts().get(0))) {
                final Map<String, String> builder = PurchaseStore.loadProducts();

                java.util.Set<String> set = builder.keySet();
                for (Object o : set) {
                    DebugLog.debug(BillingActivity.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + o + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}) + builder.get(o));
                }
                if (builder.containsKey(purchase.getProducts().get(0))) {
                    DebugLog.debug(BillingActivity.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + purchase.getProducts().get(0));
                    if (!BillingActivity.billingService.queryPurchases(BillingActivity.activity, new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult responseCode, @NonNull List<Purchase> list) {
                            BillingActivity.activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (list == null) {
                                        //验证失败
                                        DebugLog.debug(BillingActivity.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 56, new byte[]{}));
                                        BillingActivity.postFailure(-1, ByteDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{}));
                                        return;
                                    }
                                    boolean exists = false;
                                    for (Purchase p : list) {
                                        if (p.getProducts().get(0).equals(purchase.getProducts().get(0))) {
                                            exists = true;
                                            //查询成功，说明订单是有效订单，直接确认订单就可以了
                                            break;
                                        }
                                    }
                                    DebugLog.warn(BillingActivity.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 56) + exists);
                                    if (exists) {
                                        DebugLog.debug(BillingActivity.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 56, new byte[]{}, new byte[]{}));
                                        if (BillingActivity.billingService != null) {
                                            //确认订单并给给予商品
                                            BillingActivity.billingService.acknowledgePurchase(BillingActivity.activity, purchase);
                                        }
                                    } else {
                                        DebugLog.warn(BillingActivity.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 56, new byte[]{}));
                                        BillingActivity.postDetailsMessage(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                        builder.remove(purchase.getProducts().get(0));
                                        PurchaseStore.saveProducts(builder);
                                    }
                                }
                            });
                        }
                    })) {
                        //失败
                        DebugLog.warn(BillingActivity.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}));
                        BillingActivity.postFailure(-1, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68));
                    }
                }
            } else {
                DebugLog.warn(BillingActivity.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}));
                if (BillingActivity.billingService != null) {
                    try {
                        DebugLog.warn(BillingActivity.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}) + purchase.getProducts().get(0));
                    if (BillingActivity.purchasedProducts.contains(purchase.getProducts().get(0))) {
                        DebugLog.warn(BillingActivity.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
                        boolean valid = BillingActivity.isSubscriptionValid(json);
                        String checkData = json.optString(ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}));
                        DebugLog.warn(BillingActivity.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + checkData);
                        if (!TextUtil.isBlank(checkData)) {
                            DebugLog.warn(BillingActivity.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + valid);
                            if (!valid && ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}).equals(checkData)) {
                                PurchaseStore.setCheckData("");
                            }
                            if (valid) {
                                DebugLog.warn(BillingActivity.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + purchase.getProducts().get(0));
                                BillingActivity.postDetailsMessage(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                                BillingActivity.postCompletion();
                            }

                        } else {
                            DebugLog.warn(BillingActivity.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + purchase.getProducts().get(0));
                            DebugLog.warn(BillingActivity.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}) + purchase.getOrderId());
                            DebugLog.warn(BillingActivity.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + purchase.getDeveloperPayload());
                            BillingActivity.postDetailsMessage(purchase.getProducts().get(0), purchase.getOrderId(), purchase.getDeveloperPayload());
                            BillingActivity.postCompletion();
                            DebugLog.warn(BillingActivity.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + purchase.getProducts().get(0));
                        }
                        BillingActivity.purchasedProducts.remove(purchase.getProducts().get(0));
                        DebugLog.warn(BillingActivity.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}));
                    } else {
                        DebugLog.warn(BillingActivity.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + purchase.getProducts().get(0));
                        BillingActivity.billingService.handlePurchase(BillingActivity.activity, purchase);
                        }
                    } catch (Exception e) {
                        DebugLog.debug(BillingActivity.LOG_TAG, e.getMessage());
                        BillingActivity.postFailure(-1, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            BillingActivity.postFailure(-1, e.getMessage());
            DebugLog.debug(BillingActivity.LOG_TAG, e.getMessage());
        }
    }

}
