/*
 * Holds mutable settings for image loading: display and debug switches, request size in pixels,
 * network timeout, and the memory and disk cache limits, with the memory limit computed from the
 * heap at construction.
 */
package telraRex.zenriVio.vxhup.imageloader;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import app.ads.codec.ByteDecoder;

@SuppressLint("NamingConventionWarning")
public final class ImageConfig
{
    public Bitmap placeholderBitmap = null;
    public ImageLoadListener listener = null;

    public final boolean memoryCacheEnabled = true;

    public int memoryCacheSize;
    public int connectTimeout = 5000;
    public int reqWidth = 300;
    public int reqHeight = 290;

    public boolean debugLogging = false;
    public boolean displayEnabled = true;

    public String diskCacheDir = ByteDecoder.decodeTrailingKey(new byte[] {}, (byte) 0x90, new byte[] {});
    public boolean diskCacheEnabled = true;
    public int diskCacheSize = 10 * 1024 * 1024; // 10 MB

    public static final int MAX_VALUE = Integer.MAX_VALUE;

    public ImageConfig()
    {
        final int MEMORY_MULTIPLIER = 1024;

        // Heap ceiling divided by 1024, e.g. a 268435456-byte max heap gives 262144.
        memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / MEMORY_MULTIPLIER);
    }
}
