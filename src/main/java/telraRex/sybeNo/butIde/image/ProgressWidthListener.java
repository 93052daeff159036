/*
 * Update listener that resizes the SplashScreen's progressImage on each animator frame, using the
 * animated value as the new pixel width.
 */
package telraRex.sybeNo.butIde.image;

import android.animation.ValueAnimator;

class ProgressWidthListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashScreen host;

    ProgressWidthListener(SplashScreen host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (host.progressImage != null) {
            // The cast requires an animator that produces Integer values; a float animator would
            // throw ClassCastException here.
            int w = (Integer) animation.getAnimatedValue();
            // Zero or negative widths are skipped, so the view keeps its last positive width.
            if (w > 0) {
                host.progressImage.getLayoutParams().width = w;
                // requestLayout makes the changed layout-params width take effect.
                host.progressImage.requestLayout();
            }
        }
    }
}
