/*
 * One-shot layout listener that starts the SplashScreen frame animation once animationImage has
 * been laid out.
 */
package telraRex.sybeNo.butIde.image;

import android.view.ViewTreeObserver;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class StartAnimationOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final SplashScreen imageProgressView;

	StartAnimationOnLayoutListener(SplashScreen imageProgressView) {
		this.imageProgressView = imageProgressView;
	}

	@Override
	public void onGlobalLayout() {
		// Removed first so later layout passes do not restart the animation. A running animation
		// is stopped before start, so start is always issued on a stopped animation.
		imageProgressView.animationImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		if (imageProgressView.frameAnimation.isRunning()) {
			imageProgressView.frameAnimation.stop();
		}
		DebugLog.warn(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) 116, new byte[]{}), ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 116));
		imageProgressView.frameAnimation.start();
	}
}
