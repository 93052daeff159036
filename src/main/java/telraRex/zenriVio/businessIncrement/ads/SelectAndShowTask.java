package telraRex.zenriVio.businessIncrement.ads;

import java.util.ArrayList;

import app.ads.codec.ByteDecoder;
import app.ads.loader.BaseAdController;
import sdk.ads.core.loader.ScoredEntry;
import app.zenriVio.businessIncrement.AdFormat;
import app.zenriVio.businessIncrement.AdRegistry;
import zenriVio.vxhup.text.DebugLog;
import app.prefixIterationSou.funcMessage.EventHub;

class SelectAndShowTask implements Runnable {

        final SessionGuard owner;

        SelectAndShowTask(SessionGuard owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            for (BaseAdController handler : AdRegistry.modules.values()) {
                DebugLog.error(ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61), (handler.getAdId() + ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61)));
                handler.setPriority(0);
                handler.showWhenReady(AdRegistry.currentActivity);
            }
            if (AdRegistry.forceShow) {
                DebugLog.warn(SessionGuard.logTag, ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61));
            } else {
                boolean windowOpen = SessionGuard.isTimeWindowOpen();
                if (!windowOpen) return;
            }
            EventHub.dispatch(ByteDecoder.decode(new byte[]{}, (byte) 61, new byte[]{}), null);
            if (AdRegistry.resolveMode() == AdFormat.NATIVE || AdRegistry.resolveMode() == AdFormat.BANNER) {
                DebugLog.warn(SessionGuard.logTag, ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61));


                ArrayList<ScoredEntry> disableModules = AdRegistry.getDisabledModules();
                for (int i = 0; i < disableModules.size(); i++) {
                    ScoredEntry controller = disableModules.get(i);
                    DebugLog.warn(SessionGuard.logTag, ByteDecoder.decode(new byte[]{}, (byte) 61, new byte[]{}) + controller.getKey());
                    try {
                        BaseAdController handler2 = AdRegistry.modules.get(controller.getKey());

                        boolean ok = handler2 != null
                                && handler2.isActiveOn(AdRegistry.currentActivity)
                                && handler2.isReadyToShow();

                        if (ok) {
                            EventHub.dispatch(ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61), handler2.getAdId());

                            handler2.postShow(AdRegistry.currentActivity);
                            controller.markUsed();
                            AdRegistry.incrementRetryCount();

                            if (!SessionGuard.matchesMode) {
                                BaseAdController.recordLoadTime();
                            }
                            return;
                        }
                    } catch (Exception e) {
                        DebugLog.error(SessionGuard.logTag, e.getMessage());
                    }

                }
                if (disableModules.size() == 0) return;
                else
                    EventHub.dispatch(ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61), null);

            } else {
                for (BaseAdController handler : AdRegistry.modules.values()) {
                    if (handler.isActiveOn(AdRegistry.currentActivity)) {
                        DebugLog.warn(SessionGuard.logTag, ByteDecoder.decode(new byte[]{}, (byte) 61, new byte[]{}) + handler.getAdId());
                        handler.postShow(AdRegistry.currentActivity);
                        AdRegistry.incrementRetryCount();
                        EventHub.dispatch(ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61), handler.getAdId());
                        if (!SessionGuard.matchesMode) {
                            BaseAdController.recordLoadTime();
                        }

                        return;
                    }
                }
                EventHub.dispatch(ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61), null);
            }
            EventHub.dispatch(ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61), null);
        }
    }
