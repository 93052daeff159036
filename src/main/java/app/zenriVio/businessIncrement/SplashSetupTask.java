/*
 * Sets up the shared overlay and attaches one adapter's view to it. The layout params and the
 * splash container are created lazily and then reused across runs. The container is added to the
 * current activity at most once, guarded by OverlayScheduler.contentViewAdded, which ReloadAllTask
 * also reads. The adapter is prepared, attached and preloaded only when it is switched on or the
 * mode is NATIVE.
 */
package app.zenriVio.businessIncrement;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;

class SplashSetupTask implements Runnable {

    final AdNetworkAdapter adController;

    SplashSetupTask(final AdNetworkAdapter baseAdController) {
        adController = baseAdController;
    }

    @Override
    public void run() {
        if (OverlayScheduler.layoutParams == null) {
            // A value of -2 is WRAP_CONTENT, so the ad keeps its own size and is centred
            // horizontally.
            OverlayScheduler.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            OverlayScheduler.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // The top or bottom rule is fixed when the params are first built, while the container
            // gravity below is reapplied on every run.
            OverlayScheduler.layoutParams.addRule(OverlayScheduler.alignTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
            DebugLog.warn(OverlayScheduler.logTag, ByteDecoder.decodeLeadingKey((byte) 23, new byte[0], new byte[0]) + OverlayScheduler.alignTop);
        }
        if (AdNetworkAdapter.getSplashContainer() == null) {
            AdNetworkAdapter.setSharedContainer(new RelativeLayout(serializationSourQualified.currentActivity));
            if (!OverlayScheduler.contentViewAdded) {
                OverlayScheduler.contentViewAdded = true;
                // A value of -1 is MATCH_PARENT, so the container covers the activity's content
                // area.
                serializationSourQualified.currentActivity.addContentView(AdNetworkAdapter.getSplashContainer(), new ViewGroup.LayoutParams(-1, -1));
            }
        }
        if (OverlayScheduler.alignTop) {
            AdNetworkAdapter.getSplashContainer().setGravity(Gravity.TOP);
        } else {
            AdNetworkAdapter.getSplashContainer().setGravity(Gravity.BOTTOM);
        }
        DebugLog.warn(OverlayScheduler.logTag, adController.getAdName() + ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 23) + adController.isSwitchedOn());
        if (adController.isSwitchedOn() || serializationSourQualified.resolveMode() == AdFormat.NATIVE) {
            // The adapter is bound to the current activity before its view is attached.
            adController.prepareForActivity(serializationSourQualified.currentActivity);
            try {
                DebugLog.warn(OverlayScheduler.logTag, adController.getAdName() + ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 23));
                adController.attachView(AdNetworkAdapter.getSplashContainer(), OverlayScheduler.layoutParams);
            } catch (IllegalStateException illegalStateException) {
                // A failed attach is only logged; startPreload still runs afterwards.
                DebugLog.error(OverlayScheduler.logTag, ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 23));
            }
            adController.startPreload();
        }
    }
}
