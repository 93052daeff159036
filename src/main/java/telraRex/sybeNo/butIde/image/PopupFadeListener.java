/*
 * Animation listener that dismisses its LoadingPopup host when the attached animation ends; start
 * and repeat events are ignored.
 */
package telraRex.sybeNo.butIde.image;

import android.view.animation.Animation;

class PopupFadeListener implements Animation.AnimationListener {
    final LoadingPopup host;

    PopupFadeListener(LoadingPopup host) {
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // Dismissal waits for the end callback, so the popup stays visible for the whole
        // animation.
        host.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
