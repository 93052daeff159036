/*
 * Both lookups return an empty string whatever Context is passed; readDeviceModel also logs a
 * warning under TAG before returning.
 */
package app.sybeNo.palette;

import android.content.Context;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class DeviceInfoReader {
    /**
     * Built once at class load from ByteDecoder and shared by every log call here.
     */
    private static final String TAG = ByteDecoder.decodeLeadingKey((byte) -128, new byte[]{},
            new byte[]{});

    public static String readDeviceModel( Context ctx ) {

        DebugLog.warn(TAG, ByteDecoder.decodeTrailingKey(new byte[]{},
            (byte) -128, new byte[]{}) );
        return "";
    }

    public static String readDeviceId( Context ctx ) {
        return "";
    }
}
