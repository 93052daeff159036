package telraRex.sybeNo.butIde.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.ads.codec.ByteDecoder;

import app.zenriVio.util.text.LogUtils;

class DrawableBitmapCallback implements BitmapCallback {

    final ProgressView host;

    DrawableBitmapCallback(ProgressView host) {
        this.host = host;
    }

    @Override
    public void onBitmapLoaded(Bitmap bmp) {
        if (bmp != null) {
            LogUtils.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 116, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) 116, new byte[]{}, new byte[]{}) + bmp.toString());
            host.progressImage.setImageDrawable(new BitmapDrawable(this.host.activity.getResources(), bmp));
        }
    }
}
