package billing.zenriVio.createBack;

import com.android.billingclient.api.Purchase;

import draneFen.iteImmeAs.modBitPro.conGame;

import app.ads.codec.ByteDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.zenriVio.billing.PurchaseCallback;
import app.zenriVio.billing.PurchaseStore;
import telraRex.zenriVio.http.ResultListener;
import zenriVio.vxhup.text.DebugLog;

class PurchaseVerifyCallback implements PurchaseCallback {
    final conGame activity;
    final String productId;
    final Purchase purchase;
    final String originalJson;

    PurchaseVerifyCallback(conGame hostActivity, String id, Purchase purchaseItem, String json) {
        activity = hostActivity;
        productId = id;
        purchase = purchaseItem;
        originalJson = json;
    }

    @Override
    public void onFail(String error) {
        DebugLog.verbose(BillingManager.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + error);
        BillingManager.reportError(-1, error);
    }

    @Override
    public void onSuccess(String userTag) {
        BillingManager.userTag = userTag;
        DebugLog.debug(BillingManager.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + BillingManager.userTag);
        try {
            PurchaseStore.verifyToken(activity, productId, purchase.getPurchaseToken(), BillingManager.userTag, new ResultListener() {
                @Override
                public void onError(int code, String message) {
                    DebugLog.debug(BillingManager.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -6, new byte[]{}, new byte[]{}) + code
                            + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -6) + message);
                    BillingManager.reportError(code, ByteDecoder.decodeLeadingKey((byte) -6, new byte[]{}, new byte[]{}) + message);
                }

                @Override
                public void onSuccess(String body) {
                    try {
                        DebugLog.debug(BillingManager.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -6, new byte[]{}, new byte[]{}) + body);
                        JSONObject response = new JSONObject(body);
                        JSONObject merged = PurchaseStore.mergeJson(new JSONObject(originalJson), response);
                        BillingManager.purchasedProducts.addAll(purchase.getProducts());
                        if (BillingManager.isSubscriptionValid(merged)) {
                            BillingManager.postAcknowledge(purchase, merged.toString());
                        }

                        BillingManager.historyQueried = true;
                        BillingManager.logRestoreState();

                    } catch (JSONException e) {
                        BillingManager.reportError(-1, e.getMessage());
                        DebugLog.debug(BillingManager.LOG_TAG, e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            BillingManager.reportError(-1, e.getMessage());
            DebugLog.debug(BillingManager.LOG_TAG, e.getMessage());
        }
    }
}
