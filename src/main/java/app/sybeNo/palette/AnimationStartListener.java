package app.sybeNo.palette;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewTreeObserver;

import codec.ByteStrings;

import app.zenriVio.util.text.LogUtils;

class AnimationStartListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final AnimationDrawable             animation;

    AnimationStartListener(AnimationDrawable animation)
    {
        this.animation = animation;
    }


    @Override
    public void onGlobalLayout() {
        OverlayController.spinnerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        if (animation.isRunning())
            animation.stop();
        LogUtils.warn(ByteStrings.decodeTrailingKey(new byte[]{}, (byte)-10, new byte[]{}),
                ByteStrings.decodeSalted(new byte[]{}, new byte[]{}, (byte)-10));

        animation.start();
    }
}
