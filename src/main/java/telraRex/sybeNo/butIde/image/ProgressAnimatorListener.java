/*
 * Drives a progress bar from an animated integer width. Each update resizes progressImage to that
 * width, shows the matching percentage in percentView when it exists, and calls abort on the
 * SplashScreen once the percentage reaches 100 or the value is not positive.
 */
package telraRex.sybeNo.butIde.image;

import android.animation.ValueAnimator;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener{

	final SplashScreen imageProgressView;

	ProgressAnimatorListener(SplashScreen imageProgressView) {
		this.imageProgressView = imageProgressView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		int width = (int) animation.getAnimatedValue();
		if (width > 0) {
			// Rounds up, so width 151 against a count of 300 gives ceil(50.33) = 51. A count of 0
			// gives Infinity, which casts to Integer.MAX_VALUE and leads to abort.
			int percent = (int) Math.ceil(width * 100.0 / imageProgressView.layerConfigs[3].count);
			DebugLog.warn(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 96, new byte[]{}), String.format(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 96, new byte[]{}), percent));
			if (imageProgressView.percentView != null) {
				imageProgressView.percentView.setText(percent + ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 96, new byte[]{}));
			}
			// Changing the layout params does nothing visible until requestLayout triggers a new
			// layout pass.
			imageProgressView.progressImage.getLayoutParams().width = width;
			imageProgressView.progressImage.requestLayout();
			if (percent >= 100) {
				imageProgressView.abort();
			}
		} else {
			imageProgressView.abort();
		}
	}
}
