/*
 * Consumer that reports each string as a named Tenjin event and logs it first.
 */
package app.sybeNo.events;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class TenjinEventLogger implements Consumer<String> {
    TenjinEventLogger() {
    }

    @Override
    public void accept(String str) {
        TenjinSDK sdk = TenjinTracker.getSdk();
        // With a null SDK the string is neither logged nor sent.
        if (sdk != null) {
            DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x4D, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x4D, new byte[]{}) + str);
            sdk.eventWithName(str);
        }
    }
}
