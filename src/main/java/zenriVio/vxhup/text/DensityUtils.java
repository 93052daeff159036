/*
 * Reads the display metrics from a context's resources to give the screen's pixel width and
 * height, and converts dp to whole pixels rounded to the nearest pixel.
 */
package zenriVio.vxhup.text;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and density conversions.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel: 10 dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26 px.
        return (int) (dp * density + 0.5f);
    }

    public static int dipToPx(Context context, int dip) {
        return dpToPx(context, (float) dip);
    }
}
