/*
 * Bridges an Android animation to the host screen: when the animation finishes it calls the host's
 * abort method, and the start and repeat events do nothing.
 */
package telraRex.sybeNo.butIde.image;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {

    final SplashScreen host;

    AnimationEndListener(SplashScreen host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        host.abort();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
