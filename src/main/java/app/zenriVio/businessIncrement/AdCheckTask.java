package app.zenriVio.businessIncrement;

import java.util.ArrayList;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.OverlayHelper;
import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.BaseAdController;
import app.ads.loader.ScoreEntry;

class AdCheckTask implements Runnable {

    final boolean forced;

    AdCheckTask(final boolean forced) {
        this.forced = forced;
    }

    @Override
    public void run() {
        for (BaseAdController module : AdManager.modules.values()) {
            if (module.getAdCount() >= module.getMaxRetries()) {
                module.setFailureCount(0);
                module.scheduleLoad();
            }
        }
        DebugLog.warn(OverlayScheduler.logTag2, ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 28));
        if (!ThrottleGate.isReady()) {
            OverlayScheduler.schedulePending();
            DebugLog.warn(OverlayScheduler.logTag2, ByteDecoder.decodeTrailingKey(new byte[0], (byte) 28, new byte[0]));
            return;
        }
        ThrottleGate.paused = true;
        if (!AdManager.checkExpiry()) {
            DebugLog.warn(OverlayScheduler.logTag2, ByteDecoder.decodeTrailingKey(new byte[0], (byte) 28, new byte[0]));
        } else if (!AdManager.isPrepared()) {
            DebugLog.warn(OverlayScheduler.logTag2, ByteDecoder.decodeLeadingKey((byte) 28, new byte[0], new byte[0]));
        } else if (ThrottleGate.enabled) {
            DebugLog.warn(OverlayScheduler.logTag2, ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 28));
        } else {
            if (!forced) {
                BaseAdController.paused = true;
                DebugLog.warn(OverlayScheduler.logTag2, ByteDecoder.decodeLeadingKey((byte) 28, new byte[0], new byte[0]));
            } else {
                DebugLog.warn(OverlayScheduler.logTag2, ByteDecoder.decodeLeadingKey((byte) 28, new byte[0], new byte[0]));
            }
            if (AdManager.resolveMode() == AdFormat.INTERSTITIAL || AdManager.resolveMode() == AdFormat.BANNER) {
                DebugLog.warn(OverlayScheduler.logTag2, ByteDecoder.decodeLeadingKey((byte) 28, new byte[0], new byte[0]));
                ArrayList<ScoreEntry> modules = AdManager.getModules();
                if (!ThrottleGate.paused) {
                    DebugLog.warn(OverlayScheduler.logTag2, ByteDecoder.decodeTrailingKey(new byte[0], (byte) 28, new byte[0]) + ThrottleGate.paused);
                } else {
                    DebugLog.warn(OverlayScheduler.logTag2, ByteDecoder.decodeTrailingKey(new byte[0], (byte) 28, new byte[0]) + ThrottleGate.paused);
                    for (int i = 0; i < modules.size(); i++) {
                        ScoreEntry scoreEntry = modules.get(i);
                        DebugLog.warn(OverlayScheduler.logTag2, ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 28) + scoreEntry.getName());
                        try {
                            BaseAdController baseAdController = AdManager.modules.get(scoreEntry.getName());
                            if (baseAdController != null && baseAdController.isReadyToShow() && baseAdController.isReady3()) {
                                DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 28, new byte[0], new byte[0]), ByteDecoder.decodeTrailingKey(new byte[0], (byte) 28, new byte[0]));
                                baseAdController.consumeAd();
                                scoreEntry.reset();
                                OverlayHelper.showMessage(ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 28), scoreEntry.getName());
                                return;
                            }
                        } catch (Exception e) {
                            DebugLog.error(ByteDecoder.decodeLeadingKey((byte) 28, new byte[0], new byte[0]), e.getMessage());
                        }
                    }
                }
            } else {
                for (final BaseAdController next : AdManager.modules.values()) {
                    if (next.isReadyToShow()) {
                        try {
                            DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 28, new byte[0], new byte[0]), next.getAdName() + ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 28));
                            next.consumeAd();
                            OverlayHelper.showMessage(ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 28), next.getAdName());
                        } catch (NullPointerException e) {
                            DebugLog.error(OverlayScheduler.logTag2, ByteDecoder.decodeTrailingKey(new byte[0], (byte) 28, new byte[0]));
                        } catch (NoClassDefFoundError e) {
                            DebugLog.error(OverlayScheduler.logTag2, ByteDecoder.decodeTrailingKey(new byte[0], (byte) 28, new byte[0]));
                        }
                        return;
                    }
                }
            }
        }
    }
}
