/*
 * Animation listener for a FrameLayout. At start it forwards to equalityArc.overlayListener if one
 * is set, and at end it sets equalityArc.animationRunning and restarts the fade on the layout with
 * equalityArc.messageView.
 */
package app.sybeNo.palette;

import android.view.animation.Animation;
import android.widget.FrameLayout;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class LayoutAnimationListener implements Animation.AnimationListener {
    final FrameLayout layout;

    LayoutAnimationListener(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DebugLog.verbose(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -10, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) -10, new byte[]{}, new byte[]{}));
        // Set before restartFade, so the flag is already true when that call runs.
        equalityArc.animationRunning = true;
        equalityArc.restartFade(layout, equalityArc.messageView);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (equalityArc.overlayListener != null) {
            equalityArc.overlayListener.onStart();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
