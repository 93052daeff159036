/*
 * Routes an ad impression to the Tenjin SDK method that matches its network. The network string is
 * compared with two decoded names in turn. The first match sends the raw data payload to the
 * AppLovin or TopOn impression call and logs a warning. Any other network is ignored without a
 * log.
 */
package app.sybeNo.events;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class AdImpressionTracker implements Consumer<AdImpressionData> {
    AdImpressionTracker() {
    }

    @Override
    public void accept(AdImpressionData adImpressionData) {
        TenjinSDK sdk = TenjinTracker.getSdk();
        // Precondition: network must be non-null, since equals is called on it.
        if (adImpressionData.network.equals(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x4D, new byte[]{}))) {
            sdk.eventAdImpressionAppLovin(adImpressionData.data);
            DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x4D, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x4D, new byte[]{}));
        } else if (adImpressionData.network.equals(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x4D))) {
            sdk.eventAdImpressionTopOn(adImpressionData.data);
            DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x4D, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) 0x4D, new byte[]{}, new byte[]{}));
        }
    }
}
