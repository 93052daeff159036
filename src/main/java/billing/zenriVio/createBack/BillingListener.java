/*
 * Receives billing callbacks and records their outcome in static fields of fullFirmwareFa, then
 * releases its latch. Every callback path ends by counting the latch down once, so a thread
 * waiting on it, such as QueryResultTask, reads isRestoring and billingResult only after a
 * callback has run. A SKU details response with a list sets isRestoring true and forwards each
 * SKU. A purchase error or purchase finish sets it false.
 */
package billing.zenriVio.createBack;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;
import java.util.Locale;

import app.ads.codec.ByteDecoder;

import app.zenriVio.billing.PurchaseEvent;
import app.zenriVio.billing.PurchaseListener;
import zenriVio.vxhup.text.DebugLog;

class BillingListener extends PurchaseListener {
    @Override
    public void onPurchaseError(@NonNull PurchaseEvent skuType, boolean isSuccess) {
        fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}) + skuType.name());
        fullFirmwareFa.isRestoring = false;
        fullFirmwareFa.latch.countDown();
    }

    @Override
    public void onSkuDetailsResponse(@NonNull String skuType, @NonNull List<SkuDetails> skuDetailsList, boolean isSuccess) {
        // The list is annotated non-null but is still checked. On null the latch is released
        // without touching isRestoring, so the flag keeps its previous value.
        if (skuDetailsList == null) {
            fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68));
            fullFirmwareFa.latch.countDown();
            return;
        }

        StringBuffer sb = new StringBuffer();
        fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + skuDetailsList.size());
        fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + skuDetailsList.toString());
        sb.append(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}) + skuType + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68));
        for (int i = 0; i < skuDetailsList.size(); ++i) {
            SkuDetails skuDetails = skuDetailsList.get(i);

            sb.append(String.format(Locale.getDefault(), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 68, new byte[]{}), skuDetails.getSku(), skuDetails.getPrice()));
            // Separates entries with a newline but adds none after the last one, so three SKUs
            // give two newlines.
            if (i != skuDetailsList.size() - 1)
                sb.append("\n");

            // Each SKU is passed on individually while the summary is still being built.
            fullFirmwareFa.postSkuDetails(skuDetails);
        }

        fullFirmwareFa.logWithTimestamp(ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + sb.toString());
        // BillingListener sets this true only here, after every SKU has been posted.
        // QueryResultTask also needs isPurchasing true before it takes the backward-feature
        // branch.
        fullFirmwareFa.isRestoring = true;
        fullFirmwareFa.latch.countDown();
    }

    @Override
    public void onPurchaseFinished(@NonNull PurchaseEvent type, BillingResult billingResult, boolean isSuccess, String message) {
        fullFirmwareFa.isRestoring = false;
        DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 68) + message);
        // Stored before the countdown so the waiting thread sees it. QueryResultTask turns its
        // response code and debug message into the error report.
        fullFirmwareFa.billingResult = billingResult;
        fullFirmwareFa.latch.countDown();
    }
}
