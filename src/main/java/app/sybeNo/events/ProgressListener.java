/*
 * MessageListener that logs each incoming message with a warning prefix. When the Tenjin SDK is
 * available, it also reports the message as a named event.
 */
package app.sybeNo.events;

import com.tenjin.android.TenjinSDK;

import app.ads.codec.ByteDecoder;
import app.sybeNo.palette.paletteProgress;
import zenriVio.vxhup.text.DebugLog;

class ProgressListener implements app.sybeNo.palette.MessageListener {
    ProgressListener() {
    }

                @Override
            public void onMessage(String str) {
                DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x4D, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x4D, new byte[]{}) + str);
                TenjinSDK sdk = TenjinTracker.getSdk();
                // When getSdk returns null, the message is only logged and not reported.
                if (sdk != null) {
                    sdk.eventWithName(str);
                }
    }
}
