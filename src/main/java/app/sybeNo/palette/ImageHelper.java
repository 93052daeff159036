/*
 * Static image helpers: loadImage only logs a warning and never touches the view, both size
 * getters always return 0, and the other two methods return fixed drawable ids.
 */
package app.sybeNo.palette;

import android.app.Activity;
import android.widget.ImageView;

import app.ads.codec.ByteDecoder;
import res.R;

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

    /** Drawable id of the launch image. */
    public static int getSplashImageId(Activity activity) {
        // The activity argument has no effect on the id returned.
        return R.drawable.splash;
    }

    /** Drawable id of the loading spinner. */
    public static int getSpinnerImageId() {
        return R.drawable.spinner;
    }
}
