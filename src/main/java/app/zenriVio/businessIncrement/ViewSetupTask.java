/*
 * Sets up the overlay on the current top activity: marks the throttle start unless toggle D is on,
 * sets pendingStop, and registers a view callback that forwards load, dismiss and error events to
 * OverlayScheduler. It then creates the shared RelativeLayout container if none exists and builds
 * the shared layout params once, placing them at the top or bottom of the parent from
 * OverlayScheduler.alignTop. Adapters are prepared for the activity and attached to the container
 * only in the run that builds those params.
 */
package app.zenriVio.businessIncrement;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import draneFen.iteImmeAs.modBitPro.conGame;
import draneFen.iteImmeAs.modBitPro.robProj;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.config.ConfigManager;
import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdViewCallback;
import app.ads.loader.AdNetworkAdapter;

class ViewSetupTask implements Runnable {

    @Override
    public void run() {
        if(!ConfigManager.isToggleD()){
            ThrottleGate.markStart();
        }
        OverlayScheduler.pendingStop = true;

        // The cast throws ClassCastException if the top activity is not a conGame.
        serializationSourQualified.currentActivity = (conGame) robProj.getTopActivity();

        AdNetworkAdapter.setViewCallback(new AdViewCallback() {

            @Override
            public void onAdLoaded() {
                OverlayScheduler.onBannerLoaded();
            }

            @Override
            public void onAdDismissed() {
                OverlayScheduler.postFlag(true);
            }

            @Override
            public void onAdError() {
                // A load error turns the scheduler back on asynchronously rather than posting the
                // dismiss flag.
                OverlayScheduler.setEnabledAsync(true);
            }
        });

        // Create the shared container once and add it to the activity only the first time
        if (AdNetworkAdapter.getSplashContainer() == null) {
            AdNetworkAdapter.setSharedContainer(
                    new RelativeLayout(serializationSourQualified.currentActivity)
            );
            // The flag keeps addContentView from running a second time for the same scheduler
            // state.
            if(!OverlayScheduler.containerAttached){
                OverlayScheduler.containerAttached = true;
                serializationSourQualified.currentActivity.addContentView(
                        AdNetworkAdapter.getSplashContainer(),
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        )
                );

            }
        }

        // Gravity and adapter attachment run only while layoutParams is still null, so later runs
        // reuse the params and attach nothing.
        if (OverlayScheduler.layoutParams == null) {
            OverlayScheduler.layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            OverlayScheduler.layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            OverlayScheduler.layoutParams.addRule(OverlayScheduler.alignTop
                    ? RelativeLayout.ALIGN_PARENT_TOP
                    : RelativeLayout.ALIGN_PARENT_BOTTOM);

            DebugLog.debug(OverlayScheduler.logTag, ByteDecoder.decodeLeadingKey((byte) 23,
                    new byte[]{}, new byte[]{}) +
                    OverlayScheduler.alignTop);
            // Container gravity follows the same top-or-bottom choice as the alignment rule added
            // above.
            if(OverlayScheduler.alignTop){
                AdNetworkAdapter.getSplashContainer().setGravity(Gravity.TOP);
            } else {
                AdNetworkAdapter.getSplashContainer().setGravity(Gravity.BOTTOM);
            }

            // Attach ready controllers, or all of them in the ATTACH_ALL mode
            for (AdNetworkAdapter adController : serializationSourQualified.modules.values()) {
                final boolean isReady = adController.isSwitchedOn();
                if (!(isReady) && serializationSourQualified.resolveMode() != AdFormat.ATTACH_ALL) {
                    continue;
                }
                DebugLog.debug(OverlayScheduler.logTag, adController.getLabel() + ByteDecoder.decodeLeadingKey(
                        (byte) 23, new byte[]{}, new byte[]{}));
                adController.prepareForActivity(serializationSourQualified.currentActivity);
                // An IllegalStateException from attachView is logged and the loop moves on to the
                // next adapter.
                try {
                    adController.attachView(AdNetworkAdapter.getSplashContainer(), OverlayScheduler.layoutParams);
                } catch (IllegalStateException e) {
                    DebugLog.debug(OverlayScheduler.logTag,
                            ByteDecoder.decodeSalted(new byte[]{},
                                    new byte[]{},
                                    (byte) 23));
                }
            }
        }
    }


}
