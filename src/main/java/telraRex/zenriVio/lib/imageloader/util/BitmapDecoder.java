/*
 * Decodes a slice of a byte array in two passes: the first reads only the image bounds, and the
 * second decodes with the largest power-of-two sample size that keeps both halved dimensions at or
 * above the request.
 */
package telraRex.zenriVio.lib.imageloader.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image bytes down-sampled (by a power of two) to about the requested size.
 */
public final class BitmapDecoder {

    private BitmapDecoder() {
    }

    public static Bitmap decodeSampled(byte[] data, int offset, int length, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this decode only fills outWidth and outHeight and returns
        // no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, offset, length, options);
        int sampleSize = 1;
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            int halfHeight = options.outHeight / 2;
            int halfWidth = options.outWidth / 2;
            // Example: a 4000x3000 image requested at 500x500 gives halves 2000x1500. The size
            // goes 1 to 2 to 4, then stops because 1500/4=375 is below 500, so the result is
            // 1000x750.
            while (halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        // Cleared so that the second decode returns pixels.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, offset, length, options);
    }

    // SplashScreen calls the decode under this name
    public static Bitmap decodeBytes(byte[] data, int offset, int length, int reqWidth, int reqHeight) {
        return decodeSampled(data, offset, length, reqWidth, reqHeight);
    }
}
