/*
 * Shows a loaded bitmap in the ImageView passed to the constructor, or, when loading produced no
 * bitmap, paints that view's background with a fixed colour instead.
 */
package telraRex.sybeNo.butIde.image;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class ImageViewBitmapCallback implements BitmapCallback {

    final SplashScreen host;
    final ImageView    imageView;

    ImageViewBitmapCallback(SplashScreen host, ImageView imageView) {
        this.host = host;
        this.imageView = imageView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bmp) {
        if (bmp == null) {
            // imgResId holds a parsed colour value rather than a resource id; Color.parseColor
            // throws IllegalArgumentException if the string is not a valid colour.
            int imgResId = Color.parseColor(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 116, new byte[]{}));
            this.imageView.setBackgroundColor(imgResId);
        } else {
            DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 116, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 116, new byte[]{}) + imageView.toString());
            // Building the drawable with the activity's resources gives it the screen density, so
            // the bitmap is scaled for that display.
            Drawable drawable = new BitmapDrawable(this.host.activity.getResources(), bmp);
            this.imageView.setImageDrawable(drawable);
        }
    }
}
