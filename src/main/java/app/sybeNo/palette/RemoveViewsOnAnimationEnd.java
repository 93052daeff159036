/*
 * Animation listener that tears down an overlay once its animation ends. It removes three views
 * from equalityArc's overlay frame: the shared content layout, the view given at construction and
 * the background view. It then clears the background reference. Start and repeat events do
 * nothing.
 */
package app.sybeNo.palette;

import android.view.View;
import android.view.animation.Animation;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class RemoveViewsOnAnimationEnd implements Animation.AnimationListener {
    final View finalContentRef;

    RemoveViewsOnAnimationEnd(View view) {
        finalContentRef = view;
    }


    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0xF6, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) 0xF6, new byte[]{}, new byte[]{}));
        equalityArc.overlayFrame.removeView(equalityArc.contentLayout);
        equalityArc.overlayFrame.removeView(finalContentRef);
        equalityArc.overlayFrame.removeView(equalityArc.backgroundView);
        // Clearing the static field drops the shared reference, so the removed view is no longer
        // reachable through equalityArc.
        equalityArc.backgroundView = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
