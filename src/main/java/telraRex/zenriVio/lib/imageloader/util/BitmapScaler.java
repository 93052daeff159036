package telraRex.zenriVio.lib.imageloader.util;

import android.graphics.Bitmap;

/**
 * Scales a bitmap to the given size.
 */
public final class BitmapScaler {

    private BitmapScaler() {
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
