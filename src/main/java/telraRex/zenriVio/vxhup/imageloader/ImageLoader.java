/*
 * Loads images in three tiers: the in-memory LRU cache, then, when the disk cache is enabled, the
 * ImageSource's bitmap lookup, and last its raw bytes decoded down-sampled to the requested size.
 * Other helpers store bitmaps in memory, set a placeholder or bitmap on any view, log when debug
 * logging is on, and tell the configured listener when a load ends.
 */
package telraRex.zenriVio.vxhup.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import telraRex.zenriVio.lib.imageloader.util.BitmapDecoder;
import telraRex.zenriVio.vxhup.imagecache.LruCache;
import zenriVio.vxhup.text.DebugLog;

/**
 * The front of the image loader: shows an image in a view from the memory cache, else from the
 * ImageFetcher (disk cache, file or network) on a background task.
 */
public class ImageLoader {

    /**
     * Static, so each new ImageLoader replaces the config that every existing instance reads.
     */
    static ImageConfig config;

    final List<ImageLoadTask> pendingTasks = new ArrayList<>();
    private final ImageSource source;
    private final LruCache<String, Bitmap> memoryCache;

    public ImageLoader(Context context, ImageConfig imageConfig) {
        config = imageConfig;
        source = new ImageFetcher(imageConfig, context);
        // Sized in KB. Each bitmap counts as its byte count divided by 1024, so a 100x100
        // ARGB_8888 bitmap (40000 bytes) counts as 39, and bitmaps under 1 KB count as 0.
        memoryCache = new LruCache<String, Bitmap>(imageConfig.memoryCacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
    }

    Bitmap loadBitmap(String url, int reqWidth, int reqHeight) {
        // Returns null for an unknown key because create is not overridden; a null url throws in
        // LruCache.get.
        Bitmap bm = memoryCache.get(url);
        if (bm == null && config.diskCacheEnabled) {
            bm = source.getBitmap(url);
        }
        // loadBitmap never adds to the memory cache itself; that is left to putMemoryCache.
        if (bm == null) {
            byte[] data = source.loadBytes(url);
            if (data != null) {
                bm = BitmapDecoder.decodeSampled(data, 0, data.length, reqWidth, reqHeight);
            }
        }
        return bm;
    }

    void putMemoryCache(String url, Bitmap bm) {
        // Only a url not yet cached is stored, so an existing entry keeps its bitmap. The get also
        // counts as a hit or miss and refreshes the entry's recency.
        if (config.memoryCacheEnabled && memoryCache.get(url) == null) {
            memoryCache.put(url, bm);
        }
    }

    void applyPlaceholder(View view) {
        if (config.placeholderBitmap != null) {
            setImage(view, config.placeholderBitmap);
        }
    }

    void log(String message) {
        if (config.debugLogging) {
            DebugLog.verbose(message);
        }
    }

    void setImage(View view, Bitmap bm) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bm);
        } else {
            // Views other than ImageView show the bitmap as their background.
            view.setBackground(new BitmapDrawable(view.getResources(), bm));
        }
    }

    void markLoaded(View view, String url) {
        if (config.listener != null) {
            config.listener.onLoadEnd(view);
        }
    }
}
