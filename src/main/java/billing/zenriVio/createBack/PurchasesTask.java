/*
 * Processes a queried purchase list on the UI thread, and a null or empty list falls back to
 * restoreFromHistory. For each purchase with products, a stored purchase JSON is reused when its
 * product matches and it passes isSubscriptionValid: its products are added and an acknowledgement
 * is posted. Otherwise the token is verified through verifyPurchaseToken. A purchase with no
 * products reports error -1 and returns, so later purchases in the list are not processed.
 */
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
                fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -2, new byte[]{}) + purchase.toString());
                if (purchase.getProducts() != null && purchase.getProducts().size() != 0) {
                    // Only the first product ID is used, both for matching the stored record and
                    // for verification.
                    String id = (String)purchase.getProducts().get(0);
                    String jsonInfo = purchase.getOriginalJson();

                    // Loaded again for each purchase in the loop, and a blank result sends that
                    // purchase straight to verification.
                    String information = PurchaseStore.loadPurchaseJson();

                    if (TextUtil.isBlank(information)) {
                        fullFirmwareFa.verifyPurchaseToken(listener.activity, purchase, id, jsonInfo);
                    } else {

                        // A stored purchase for the same product is reused instead of verifying again
                        try {
                            JSONObject info = new JSONObject(information);
                            String orderId = fullFirmwareFa.trimOrderId(info);
                            // Writes the trimmed order ID into the record under the decoded key,
                            // so the rebuilt Purchase below carries it.
                            info.put(ByteDecoder.decodeLeadingKey((byte) -2, new byte[]{}, new byte[]{}), orderId);
                            DebugLog.debug(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -2) + info.toString());
                            // Built with an empty signature, this Purchase is used only for its
                            // product list and for postAcknowledge, which receives the unedited
                            // stored JSON.
                            Purchase putItem = new Purchase(info.toString(), "");
                            boolean expired = fullFirmwareFa.isSubscriptionValid(info);
                            if (info.optString(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -2)).equals(id) && expired) {
                                fullFirmwareFa.purchasedProducts.addAll(putItem.getProducts());
                                fullFirmwareFa.postAcknowledge(putItem, information);
                            } else {
                                fullFirmwareFa.verifyPurchaseToken(listener.activity, purchase, id, jsonInfo);
                            }
                        } catch (JSONException e) {
                            // A malformed stored record is only logged, so that purchase is
                            // neither verified nor reused, and the loop moves on.
                            DebugLog.debug(fullFirmwareFa.LOG_TAG, e.getMessage());
                        }
                    }
                } else {
                    fullFirmwareFa.reportError(-1, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -2, new byte[]{}));
                    return;
                }
            }
        } else {
            fullFirmwareFa.restoreFromHistory(listener.activity);
        }
    }
}
