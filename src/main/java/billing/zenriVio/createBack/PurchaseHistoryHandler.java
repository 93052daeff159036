/*
 * Handles a purchase history response from the billing client. On an OK result with a non-null
 * list, it logs the record count and each record. For each record whose first product ID is in the
 * billing manager's restoredSkus, it adds that ID to purchasedProducts and posts the record.
 * Whatever the result, it then marks the query done and logs the restore state.
 */
package billing.zenriVio.createBack;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

import app.ads.codec.ByteDecoder;

/**
 * Implementation of the PurchaseHistoryResponseListener.
 */
class PurchaseHistoryHandler implements PurchaseHistoryResponseListener {

    @Override
    public void onPurchaseHistoryResponse(@NonNull BillingResult result, @Nullable List<PurchaseHistoryRecord> purchaseHistoryRecords) {
        if (result != null && result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseHistoryRecords != null) {
            fullFirmwareFa.logWithTimestamp((ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 68) + purchaseHistoryRecords.size()));
            for (PurchaseHistoryRecord record : purchaseHistoryRecords) {
                fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyFirst((byte) 68, new byte[]{}, new byte[]{}) + record.toString());

                // Only the first product of a record is checked, so a record with no products is
                // skipped.
                if (record.getProducts().size() > 0 && fullFirmwareFa.restoredSkus.contains(record.getProducts().get(0))) {
                    fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 68) + record.getProducts().get(0));
                    fullFirmwareFa.purchasedProducts.add(record.getProducts().get(0));
                    fullFirmwareFa.postPurchaseRecord(record);
                }
            }
        }

        // Reached on every outcome, including an error code or a null list, so queryDone becomes
        // true after each response.
        fullFirmwareFa.queryDone = true;
        fullFirmwareFa.logRestoreState();
    }
}
