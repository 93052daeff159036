package telraRex.zenriVio.core.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import telraRex.zenriVio.vxhup.imagecache.LruCache;
import telraRex.zenriVio.vxhup.imageloader.ImageConfig;

/**
 * The app-wide in-memory bitmap cache, bounded like the image loader's memory cache (the
 * ImageConfig default, in KB); the least recently used bitmaps are dropped first.
 */
public final class ImageCache {

    private static ImageCache instance;

    private final LruCache<String, Bitmap> cache;

    private ImageCache() {
        int maxKb = new ImageConfig().memoryCacheSize;
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
    }

    public static synchronized ImageCache getInstance(Context context) {
        if (instance == null) {
            instance = new ImageCache();
        }
        return instance;
    }

    public Bitmap get(String key) {
        return key == null ? null : cache.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }
}
