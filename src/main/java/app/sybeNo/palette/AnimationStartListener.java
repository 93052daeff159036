/*
 * Restarts a frame animation after a layout pass. It is registered as a one-shot global-layout
 * listener on the shared spinner view.
 */
package app.sybeNo.palette;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class AnimationStartListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final AnimationDrawable             animation;

    AnimationStartListener(AnimationDrawable animation)
    {
        this.animation = animation;
    }


    @Override
    public void onGlobalLayout() {
        // Unregisters itself first, so later layout passes do not restart the animation again.
        equalityArc.spinnerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        if (animation.isRunning())
            animation.stop();
        DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-10, new byte[]{}),
                ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-10));

        animation.start();
    }
}
