/*
 * Callback for a PurchaseStore request. Failure reports error code -1. Success stores the returned
 * user tag in fullFirmwareFa.userTag and then asks PurchaseStore to verify this purchase's token
 * for the product. An inner ResultListener reports verification errors with their own code. A
 * successful body is parsed and merged with the purchase's original JSON, and the merged result
 * decides whether an acknowledgement is posted. After a successful parse, historyQueried is set
 * and the restore state is logged.
 */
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
        DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + error);
        fullFirmwareFa.reportError(-1, error);
    }

    @Override
    public void onSuccess(String userTag) {
        // The tag goes into shared static state before verification starts, and verifyToken is
        // passed that static field, not the local parameter.
        fullFirmwareFa.userTag = userTag;
        DebugLog.debug(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + fullFirmwareFa.userTag);
        try {
            PurchaseStore.verifyToken(activity, productId, purchase.getPurchaseToken(), fullFirmwareFa.userTag, new ResultListener() {
                @Override
                public void onError(int code, String message) {
                    DebugLog.debug(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -6, new byte[]{}, new byte[]{}) + code
                            + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -6) + message);
                    fullFirmwareFa.reportError(code, ByteDecoder.decodeLeadingKey((byte) -6, new byte[]{}, new byte[]{}) + message);
                }

                @Override
                public void onSuccess(String body) {
                    try {
                        DebugLog.debug(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -6, new byte[]{}, new byte[]{}) + body);
                        JSONObject response = new JSONObject(body);
                        JSONObject merged = PurchaseStore.mergeJson(new JSONObject(originalJson), response);
                        // Products are added to purchasedProducts whenever both JSON parses
                        // succeed, even when the merged data fails isSubscriptionValid.
                        fullFirmwareFa.purchasedProducts.addAll(purchase.getProducts());
                        if (fullFirmwareFa.isSubscriptionValid(merged)) {
                            fullFirmwareFa.postAcknowledge(purchase, merged.toString());
                        }

                        // Not reached if either JSON parse throws, because the catch only reports
                        // and logs the error.
                        fullFirmwareFa.historyQueried = true;
                        fullFirmwareFa.logRestoreState();

                    } catch (JSONException e) {
                        fullFirmwareFa.reportError(-1, e.getMessage());
                        DebugLog.debug(fullFirmwareFa.LOG_TAG, e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while starting verifyToken, whereas failures delivered
            // through the listener arrive in onError.
            fullFirmwareFa.reportError(-1, e.getMessage());
            DebugLog.debug(fullFirmwareFa.LOG_TAG, e.getMessage());
        }
    }
}
