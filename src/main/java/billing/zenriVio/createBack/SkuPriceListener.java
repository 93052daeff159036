/*
 * Receives the result of a SKU details query made for a completed purchase. When at least one
 * detail is returned, it converts the price from micros to a double, logs it with the currency
 * code and sends two tracking events, one for the price and one for the purchase's order id. It
 * then records usage through evFeatCom.recordUsage. Only the first SkuDetails is used, and a null
 * or empty list does nothing.
 */
package billing.zenriVio.createBack;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;
import app.sybeNo.palette.enBreakpoint.EventTracker;
import telraRex.prefixIterationSou.funcMessage.evFeatCom;

/**
 * Reports the purchase price and order id for analytics.
 */
class SkuPriceListener implements SkuDetailsResponseListener {
    final BillingEventListener callback;
    final Purchase purchase;
    final String orderSku;
    final String developerPayload;
    final String accountId;

    SkuPriceListener(BillingEventListener callback, Purchase purchase, String orderSku, String developerPayload, String accountId) {
        this.callback = callback;
        this.purchase = purchase;
        this.orderSku = orderSku;
        this.developerPayload = developerPayload;
        this.accountId = accountId;
    }

    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult result, @Nullable List<SkuDetails> list) {
        if (list != null && list.size() > 0) {
            SkuDetails details = list.get(0);
            // getPriceAmountMicros counts millionths of the currency unit, so 4990000 micros
            // becomes 4.99.
            double price = ((double) details.getPriceAmountMicros()) * 1.0 / 1000000L;
            DebugLog.error(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -10, new byte[]{}, new byte[]{}) + price + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -10) + details.getPriceCurrencyCode());
            EventTracker.trackEvent(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -10, new byte[]{}), "" + price);
            // The order id comes from the stored Purchase, not from the fetched details.
            EventTracker.trackEvent(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -10), purchase.getOrderId());
            // orderSku, developerPayload and accountId come from the constructor, so they describe
            // the purchase that created this listener.
            evFeatCom.recordUsage(orderSku, developerPayload, accountId, price, details.getPriceCurrencyCode());
        }
    }
}
