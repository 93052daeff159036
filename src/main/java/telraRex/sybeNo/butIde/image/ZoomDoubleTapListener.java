/*
 * Gesture listener that turns a double tap on a ZoomImageView into a posted scale animation
 * centred on the tap point: in to doubleTapScale when the current scale is below it, otherwise
 * back out to minScale.
 */
package telraRex.sybeNo.butIde.image;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ZoomDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
	
	final ZoomImageView zoomView;
	
	ZoomDoubleTapListener(ZoomImageView view) {
		super();
		zoomView = view;
	}
	
	@Override
	public boolean onDoubleTap(MotionEvent e) {
		// A double tap while an animation is running is consumed and ignored. The flag is raised
		// below once an animator has been posted, so repeated taps cannot stack animators.
		if (zoomView.animating) {
			return true;
		}
		
		float animX = e.getX();
		float animY = e.getY();
		
		if (zoomView.getCurrentScale() < ZoomImageView.doubleTapScale) {
			zoomView.postDelayed(new ScaleAnimator(zoomView, ZoomImageView.doubleTapScale, animX, animY), 16);
			zoomView.animating = true;
		} else {
			zoomView.postDelayed(new ScaleAnimator(zoomView, zoomView.minScale, animX, animY), 16);
			zoomView.animating = true;
		}
		
		return true;
	}
	
}
