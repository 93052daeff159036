/*
 * Animation listener that, when the animation ends, removes its own view and
 * equalityArc.backgroundView from equalityArc.overlayFrame; start and repeat events are ignored.
 */
package app.sybeNo.palette;

import android.view.View;
import android.view.animation.Animation;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class RemoveViewListener implements Animation.AnimationListener {
    final View view;

    RemoveViewListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -10, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) -10, new byte[]{}, new byte[]{}));
        equalityArc.overlayFrame.removeView(view);
        equalityArc.overlayFrame.removeView(equalityArc.backgroundView);
        // Cleared after removal, so the field records that no background view is shown any more.
        equalityArc.backgroundView = null;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
