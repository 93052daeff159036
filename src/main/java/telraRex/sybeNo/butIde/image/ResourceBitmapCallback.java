/*
 * Sets the splash screen's bottom image from a loaded bitmap or, when the bitmap is null, from a
 * drawable resource looked up by name in the app's own package. Both branches write a log line
 * first.
 */
package telraRex.sybeNo.butIde.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class ResourceBitmapCallback implements BitmapCallback {

    final SplashScreen host;

    ResourceBitmapCallback(SplashScreen host) {
        this.host = host;
    }

    @Override
    public void onBitmapLoaded(Bitmap bmp) {
        if (bmp == null) {
            DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 116, new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 116));
            // fall back to a bundled drawable looked up by name
            final int imgResId = host.activity.getResources().getIdentifier(ByteDecoder.decodeLeadingKey((byte) 116, new byte[]{}, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) 116, new byte[]{}, new byte[]{}), host.activity.getPackageName());
            this.host.bottomImageView.setImageResource(imgResId);
        } else {
            DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 116, new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 116) + bmp.toString());
            // Using the activity's resources gives the drawable the screen density, so the bitmap
            // is scaled for the display rather than drawn at raw pixel size.
            host.bottomImageView.setImageDrawable(new BitmapDrawable(this.host.activity.getResources(), bmp));
        }
    }
}
