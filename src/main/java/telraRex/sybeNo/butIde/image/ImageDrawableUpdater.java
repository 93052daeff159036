/*
 * Wraps a loaded bitmap in a BitmapDrawable built with the SplashScreen activity's resources and
 * sets it on the background image, ignoring a null bitmap so the current drawable stays.
 */
package telraRex.sybeNo.butIde.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class ImageDrawableUpdater implements BitmapCallback {

	final SplashScreen imageProgressView;

	ImageDrawableUpdater(SplashScreen imageProgressView) {
		this.imageProgressView = imageProgressView;
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap) {
		if (bitmap != null) {
			BitmapDrawable drawable = new BitmapDrawable(imageProgressView.activity.getResources(), bitmap);
			imageProgressView.backgroundImage.setImageDrawable(drawable);
		}
	}
}
