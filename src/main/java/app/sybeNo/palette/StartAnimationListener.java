/*
 * Animation listener whose start handler forwards to equalityArc.overlayListener only once, using
 * the shared spinnerStartNotified flag as a latch; end and repeat events do nothing.
 */
package app.sybeNo.palette;

import android.view.animation.Animation;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class StartAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
        DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -10, new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -10) + equalityArc.spinnerStartNotified);
        // Notifies the listener only on the first start
        if (!equalityArc.spinnerStartNotified) {
            // Setting the flag before the callback means any later start, whether a repeat or
            // another animation sharing the flag, skips the callback while the flag stays true.
            equalityArc.spinnerStartNotified = true;
            DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -10, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -10, new byte[]{}) + equalityArc.spinnerStartNotified);
            // overlayListener must be non-null here because it is not checked.
            equalityArc.overlayListener.onStart();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
