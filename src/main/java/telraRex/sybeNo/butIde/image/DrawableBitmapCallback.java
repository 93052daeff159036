/*
 * Shows a loaded bitmap as the splash screen's progress image, wrapped in a BitmapDrawable built
 * with the activity's resources; a null bitmap is ignored and the current image stays.
 */
package telraRex.sybeNo.butIde.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class DrawableBitmapCallback implements BitmapCallback {

    final SplashScreen host;

    DrawableBitmapCallback(SplashScreen host) {
        this.host = host;
    }

    @Override
    public void onBitmapLoaded(Bitmap bmp) {
        if (bmp != null) {
            DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 116, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) 116, new byte[]{}, new byte[]{}) + bmp.toString());
            host.progressImage.setImageDrawable(new BitmapDrawable(this.host.activity.getResources(), bmp));
        }
    }
}
