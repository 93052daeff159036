/*
 * Counterpart of LayoutAnimationListener that, after setting animationRunning, restarts the fade
 * with equalityArc.imageView instead of messageView.
 */
package app.sybeNo.palette;

import android.view.animation.Animation;
import android.widget.FrameLayout;

class ShowAnimationListener implements Animation.AnimationListener {
    final FrameLayout layout;

    ShowAnimationListener(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        equalityArc.animationRunning = true;
        equalityArc.restartFade(layout, equalityArc.imageView);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Unlike LayoutAnimationListener there is no null check here, so overlayListener must be
        // set before this animation starts.
        equalityArc.overlayListener.onStart();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
