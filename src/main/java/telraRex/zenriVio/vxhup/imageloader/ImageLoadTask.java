/*
 * Loads one URL's bitmap on a background thread through its ImageLoader at the shared config's
 * request size. On completion it caches the bitmap in memory, then shows it only if the view still
 * carries that URL as its tag.
 */
package telraRex.zenriVio.vxhup.imageloader;

import android.graphics.Bitmap;
import android.view.View;

import app.ads.codec.ByteDecoder;

import telraRex.zenriVio.vxhup.imagecache.BackgroundTask;
import telraRex.zenriVio.lib.imageloader.util.BitmapScaler;

class ImageLoadTask extends BackgroundTask<Void, Void, Bitmap>
{
    final ImageLoader loader;
    private String url;
    private View imageView;

    public ImageLoadTask(ImageLoader loader, View imageView, String url)
    {
        this.loader = loader;

        this.imageView = imageView;
        this.url = url;

        // The tag records the latest URL asked for this view, and a newer task for the same view
        // overwrites it.
        imageView.setTag(url);
    }

    @Override
    protected Bitmap doInBackground(Void... params)
    {
        return loader.loadBitmap(url, ImageLoader.config.reqWidth, ImageLoader.config.reqHeight);
    }

    @Override
    protected void onPostExecute(Bitmap bm)
    {
        super.onPostExecute(bm);

        // A null result or disabled display stops here without caching anything.
        if (bm == null)
        {
            return;
        }
        if (true != ImageLoader.config.displayEnabled)
        {
            return;
        }

        final ImageConfig config = ImageLoader.config;

        loader.putMemoryCache(url, bm);

        loader.applyPlaceholder(imageView);
        loader.log(ByteDecoder.decodeLeadingKey((byte) 0x3d, new byte[] {}, new byte[] {}) + url);
        // Skips setting the image when the view was reused for another URL in the meantime.
        final boolean sameImageView = url.equals(imageView.getTag());
        if (true == sameImageView)
        {
            Bitmap is = BitmapScaler.scale(bm, config.reqWidth, config.reqHeight);
            loader.setImage(imageView, is);
            loader.markLoaded(imageView, url);
        }

        loader.pendingTasks.remove(this);
    }
}
