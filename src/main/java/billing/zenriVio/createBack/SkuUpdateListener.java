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
            BillingController.logWithTimestamp(                ByteDecoder.decodeTrailingKey(new byte[]{},
                    (byte)68,
                    new byte[]{}) + state.name());
            BillingController.isPurchasing = false;
            BillingController.latch.countDown();
        }

        @Override
        public void onSkuDetailsResponse(@NonNull String skuType,
                                         @NonNull List<SkuDetails> skuDetailsList,
                                         boolean success) {
            if (skuDetailsList == null) {
                BillingController.logWithTimestamp(                    ByteDecoder.decodeSalted(new byte[]{},
                        new byte[]{},
                        (byte)68));
                BillingController.latch.countDown();
                return;
            }
            StringBuffer stringBuffer = new StringBuffer();
            BillingController.logWithTimestamp(                ByteDecoder.decodeLeadingKey((byte)68,
                    new byte[]{},
                    new byte[]{}) + skuDetailsList.size());
            BillingController.logWithTimestamp(                ByteDecoder.decodeLeadingKey((byte)68,
                    new byte[]{},
                    new byte[]{}) + skuDetailsList.toString());
            stringBuffer.         append(                ByteDecoder.decodeTrailingKey(new byte[]{},
                    (byte)68,
                    new byte[]{}) + skuType +             ByteDecoder.decodeSalted(new byte[]{},
                    new byte[]{},
                    (byte)68));
            for (int i = 0; i < skuDetailsList.size(); i++) {
                SkuDetails skuDetails = skuDetailsList.get(i);
                stringBuffer.         append                    (String.format(Locale.getDefault(),                         ByteDecoder.decodeTrailingKey(new byte[]{},
                            (byte)68,
                            new byte[]{}),
                            skuDetails.getSku(), skuDetails.getPrice()));
                if (i != skuDetailsList.size() - 1) {
                    stringBuffer.append("\n");
                }
                BillingController.postSkuDetails(skuDetails);
            }
            BillingController.logWithTimestamp(                ByteDecoder.decodeLeadingKey((byte)68,
                    new byte[]{},
                    new byte[]{}) + stringBuffer.toString());
            BillingController.isPurchasing = true;
            BillingController.latch.countDown();
        }

        @Override
        public void onPurchaseFinished(@NonNull PurchaseEvent state,
                                       BillingResult billingResult,
                                       boolean acknowledged,
                                       String developerPayload) {
            BillingController.isPurchasing = false;
            DebugLog.verbose(BillingController.LOG_TAG,                 ByteDecoder.decodeSalted(new byte[]{},
                    new byte[]{},
                    (byte)68) + developerPayload);
            BillingController.billingResult = billingResult;
            BillingController.latch.countDown();
        }

    }
