/*
 * Billing listener that reports its results through static state on fullFirmwareFa: it sets
 * isPurchasing, stores the BillingResult, posts each SkuDetails and logs progress. Every callback
 * path ends with exactly one latch.countDown(), so a thread awaiting that latch learns that a
 * callback has run. onSkuDetailsResponse is the only place that sets isPurchasing to true, and it
 * does so only when a list arrives.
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

class SkuUpdateListener extends PurchaseListener {
        @Override
        public void onPurchaseUpdateFailed(@NonNull PurchaseEvent state,
                                           boolean acknowledged) {
            fullFirmwareFa.logWithTimestamp(                ByteDecoder.decodeTrailingKey(new byte[]{},
                    (byte)68,
                    new byte[]{}) + state.name());
            // A failed update clears isPurchasing before releasing the latch, so the released
            // thread already sees the failure state.
            fullFirmwareFa.isPurchasing = false;
            fullFirmwareFa.latch.countDown();
        }

        @Override
        public void onSkuDetailsResponse(@NonNull String skuType,
                                         @NonNull List<SkuDetails> skuDetailsList,
                                         boolean success) {
            // A null list is handled despite the @NonNull annotation: the method logs, releases
            // the latch and returns, leaving isPurchasing unchanged.
            if (skuDetailsList == null) {
                fullFirmwareFa.logWithTimestamp(                    ByteDecoder.decodeSalted(new byte[]{},
                        new byte[]{},
                        (byte)68));
                fullFirmwareFa.latch.countDown();
                return;
            }
            // The buffer builds one summary that begins with a header containing skuType and ends
            // up in a single log call.
            StringBuffer stringBuffer = new StringBuffer();
            fullFirmwareFa.logWithTimestamp(                ByteDecoder.decodeLeadingKey((byte)68,
                    new byte[]{},
                    new byte[]{}) + skuDetailsList.size());
            fullFirmwareFa.logWithTimestamp(                ByteDecoder.decodeLeadingKey((byte)68,
                    new byte[]{},
                    new byte[]{}) + skuDetailsList.toString());
            stringBuffer.         append(                ByteDecoder.decodeTrailingKey(new byte[]{},
                    (byte)68,
                    new byte[]{}) + skuType +             ByteDecoder.decodeSalted(new byte[]{},
                    new byte[]{},
                    (byte)68));
            // Each entry is formatted from its sku and price with the default locale. A newline
            // goes between entries but not after the last one, so three SKUs give three lines
            // joined by two newlines.
            for (int i = 0; i < skuDetailsList.size(); i++) {
                SkuDetails skuDetails = skuDetailsList.get(i);
                stringBuffer.         append                    (String.format(Locale.getDefault(),                         ByteDecoder.decodeTrailingKey(new byte[]{},
                            (byte)68,
                            new byte[]{}),
                            skuDetails.getSku(), skuDetails.getPrice()));
                if (i != skuDetailsList.size() - 1) {
                    stringBuffer.append("\n");
                }
                // Each SkuDetails is also posted to fullFirmwareFa on its own as soon as it is
                // formatted.
                fullFirmwareFa.postSkuDetails(skuDetails);
            }
            fullFirmwareFa.logWithTimestamp(                ByteDecoder.decodeLeadingKey((byte)68,
                    new byte[]{},
                    new byte[]{}) + stringBuffer.toString());
            // Set only after every SKU has been posted and just before the latch is released. An
            // empty list skips the loop but still reaches this line and sets the flag to true.
            fullFirmwareFa.isPurchasing = true;
            fullFirmwareFa.latch.countDown();
        }

        @Override
        public void onPurchaseFinished(@NonNull PurchaseEvent state,
                                       BillingResult billingResult,
                                       boolean acknowledged,
                                       String developerPayload) {
            fullFirmwareFa.isPurchasing = false;
            DebugLog.verbose(fullFirmwareFa.LOG_TAG,                 ByteDecoder.decodeSalted(new byte[]{},
                    new byte[]{},
                    (byte)68) + developerPayload);
            // The result is stored before countDown so that the thread released by the latch can
            // read it.
            fullFirmwareFa.billingResult = billingResult;
            fullFirmwareFa.latch.countDown();
        }

    }
