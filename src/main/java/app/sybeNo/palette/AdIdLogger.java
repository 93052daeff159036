/*
 * Offers a getAdvertisingId with the same signature as AdIdCache's, but it only logs a warning and
 * always returns an empty string without looking anything up.
 */
package app.sybeNo.palette;

import android.content.Context;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class AdIdLogger {
    private static final String logTag = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 21, new byte[]{});

    public static String getAdvertisingId(Context context) {
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 21, new byte[]{}, new byte[]{}));
        return "";
    }
}
