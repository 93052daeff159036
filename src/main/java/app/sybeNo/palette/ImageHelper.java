package app.sybeNo.palette;

import android.app.Activity;
import android.widget.ImageView;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class ImageHelper {
    private static final String logTag = ByteDecoder.decodeLeadingKey((byte) -127, new byte[]{}, new byte[]{});

    public static void loadImage(String url, ImageView view) {
        DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -127));
    }

    public static int getHeight(Activity activity) {
        return 0;
    }

    public static int getWidth() {
        return 0;
    }

    /** Drawable id of the launch image, looked up by its configured name; 0 when there is none. */
    public static int getSplashImageId(Activity activity) {
        return activity.getResources().getIdentifier(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -127),
                ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -127, new byte[]{}), activity.getPackageName());
    }

    /** Drawable id of the loading spinner, looked up by its configured name; 0 when there is none. */
    public static int getSpinnerImageId() {
        Activity activity = equalityArc.getActivity();
        return activity.getResources().getIdentifier(ByteDecoder.decodeLeadingKey((byte) -127, new byte[]{}, new byte[]{}),
                ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -127, new byte[]{}), activity.getPackageName());
    }
}
