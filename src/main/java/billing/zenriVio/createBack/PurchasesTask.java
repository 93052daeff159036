package billing.zenriVio.createBack;

import com.android.billingclient.api.Purchase;

import java.util.List;

import app.ads.codec.ByteDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.zenriVio.billing.PurchaseStore;
import zenriVio.vxhup.text.TextUtil;
import zenriVio.vxhup.text.DebugLog;

class PurchasesTask implements Runnable {
    final PurchasesResponseHandler listener;
    final List purchases;

    PurchasesTask(PurchasesResponseHandler handler, List list) {
        listener = handler;
        purchases = list;
    }

    @Override
    public void run() {
        if (purchases != null && purchases.size() != 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                BillingManager.logWithTimestamp(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -2, new byte[]{}) + purchase.toString());
                if (purchase.getProducts() != null && purchase.getProducts().size() != 0) {
                    String id = (String)purchase.getProducts().get(0);
                    String jsonInfo = purchase.getOriginalJson();

                    String information = PurchaseStore.loadPurchaseJson();

                    if (TextUtil.isBlank(information)) {
                        BillingManager.verifyPurchaseToken(listener.activity, purchase, id, jsonInfo);
                    } else {

                        // A stored purchase for the same product is reused instead of verifying again
                        try {
                            JSONObject info = new JSONObject(information);
                            String orderId = BillingManager.trimOrderId(info);
                            info.put(ByteDecoder.decodeLeadingKey((byte) -2, new byte[]{}, new byte[]{}), orderId);
                            DebugLog.debug(BillingManager.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -2) + info.toString());
                            Purchase putItem = new Purchase(info.toString(), "");
                            boolean expired = BillingManager.isSubscriptionValid(info);
                            if (info.optString(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -2)).equals(id) && expired) {
                                BillingManager.purchasedProducts.addAll(putItem.getProducts());
                                BillingManager.postAcknowledge(putItem, information);
                            } else {
                                BillingManager.verifyPurchaseToken(listener.activity, purchase, id, jsonInfo);
                            }
                        } catch (JSONException e) {
                            DebugLog.debug(BillingManager.LOG_TAG, e.getMessage());
                        }
                    }
                } else {
                    BillingManager.reportError(-1, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -2, new byte[]{}));
                    return;
                }
            }
        } else {
            BillingManager.restoreFromHistory(listener.activity);
        }
    }
}
