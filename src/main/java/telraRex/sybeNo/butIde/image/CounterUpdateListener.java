/*
 * Reveals a splash screen's subtitle step by step: each animator frame passes the animated integer
 * as the end index to SplashScreen.substringUtf8 and shows the result in the subtitle view.
 */
package telraRex.sybeNo.butIde.image;

import android.animation.ValueAnimator;

class CounterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashScreen loadingScreen;

    CounterUpdateListener(SplashScreen loadingScreen) {
        this.loadingScreen = loadingScreen;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int phase = (Integer) valueAnimator.getAnimatedValue();
        loadingScreen.subtitleView.setText(SplashScreen.substringUtf8(loadingScreen.subtitle, 0, phase));
    }
}
