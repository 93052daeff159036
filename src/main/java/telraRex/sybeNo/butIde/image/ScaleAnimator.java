/*
 * Animates a ZoomImageView toward a target scale around a focus point. Each run multiplies the
 * image matrix by a fixed step and clamps the translation. It reposts itself every 16 ms until the
 * target is reached or passed, then corrects to the exact target and clears the view's animating
 * flag.
 */
package telraRex.sybeNo.butIde.image;

import android.graphics.Matrix;

class ScaleAnimator implements Runnable {
    static final float SCALE_UP   = 1.07f;
    static final float SCALE_DOWN = 0.93f;

    final ZoomImageView view;

    private float targetScale;
    private float focusX, focusY;
    private float scaleFactor;

    public ScaleAnimator(ZoomImageView v, float target, float fx, float fy) {
        view = v; targetScale = target; focusX = fx; focusY = fy;
        // The direction is fixed here: below the target each frame scales up by 7%, otherwise down
        // by 7%. An equal scale counts as zooming out.
        if (v.getCurrentScale() < targetScale)
            scaleFactor = SCALE_UP;   // zooming in
        else
            scaleFactor = SCALE_DOWN; // zooming out
    }

    @Override public void run() {
        // apply one step of scaling
        view.imageMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        view.clampTranslation();
        view.setImageMatrix(view.imageMatrix);

        float currentScale = view.getCurrentScale();
        // Example: from 1.0 toward 1.2, the steps give 1.07, 1.145 and 1.225. Once 1.225 passes
        // the target, the correction multiplies by 1.2/1.225 ≈ 0.98.
        if ((scaleFactor > 1.0f && currentScale < targetScale) || (scaleFactor < 1.0f && targetScale < currentScale))
            view.postDelayed(this, 16);
        else {
            // snap precisely to final target scale to avoid overshoot
            float finalDelta = targetScale / currentScale;
            view.imageMatrix.postScale(finalDelta, finalDelta, focusX, focusY);
            view.clampTranslation();
            view.setImageMatrix(view.imageMatrix);
            view.animating = false;
        }
    }
}
