/*
 * Tries to show one ad from the registered adapters each time it runs. It first resets every
 * adapter whose failure count has reached its retry limit. It then returns early unless a flag or
 * an elapsed timer allows a show. In SEQUENTIAL or PRIORITY mode it walks the ordered entries from
 * getDisabledModules and looks each one up by name in modules; in any other mode it walks modules
 * directly. The first adapter that qualifies is shown, the counters are bumped and the run ends.
 * When none qualifies, a fallback runs unless the task was forced.
 */
package app.zenriVio.businessIncrement;

import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.ads.codec.ByteDecoder;

import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.ScoreEntry;
import app.sybeNo.events.EventBus;
import app.sybeNo.palette.config.ConfigManager;
import zenriVio.vxhup.text.DebugLog;
import telraRex.prefixIterationSou.funcMessage.evFeatCom;

class ItemCheckTask implements Runnable {
    /**
     * Bypasses the timer gate, sends the shown name to reportMessage on non-manual shows, and
     * suppresses the no-ad fallback.
     */
    final boolean forced;
    /**
     * Only bypasses the timer gate.
     */
    final boolean silent;
    /**
     * Chooses the manual path: a cooldown timer, isReady checks, showInterstitialAd and
     * updateTimestamp, instead of the delay timer, canShow checks and recordShowTime.
     */
    final boolean manual;

    ItemCheckTask(boolean forced, boolean silent, boolean manual) {
        this.forced = forced;
        this.silent = silent;
        this.manual = manual;
    }

    @Override
    public void run() {
        // Reset controllers that reached their retry limit
        for (AdNetworkAdapter baseAdController : serializationSourQualified.modules.values()) {
            // An adapter at or above its limit gets display order 0 and a state reset, so later
            // selection in this same run sees it fresh.
            if (baseAdController.getFailureCount() >= baseAdController.getMaxRetries()) {
                DebugLog.verbose(ByteDecoder.decodeTrailingKey(new byte[]{  }, (byte) 0x8b, new byte[]{  }), baseAdController.getId() + ByteDecoder.decodeTrailingKey(new byte[]{ }, (byte) 0x8b, new byte[]{ }));
                baseAdController.setDisplayOrder(0);
                baseAdController.resetState();
            }
        }

        // Cleared on every run, before the gate, so it stays false even when the run returns
        // early.
        AdNetworkAdapter.isDebug = false;
        // Returns only when forced and silent are both false and the relevant timer has not
        // elapsed. Example: forced=false, silent=false, manual=true and isCooldownElapsed() false
        // ends the run here.
        if (!forced && !silent && (manual ? !caFeature.isCooldownElapsed() : !caFeature.isDelayElapsed()))
            return;


        evFeatCom.patternDot(ByteDecoder.decodeTrailingKey(new byte[]{ }, (byte) 0x8b, new byte[]{ }), null);
        // Grouped as (!Bd && !Az) || Ae || manual || !scheduleAllTasks(forced). Because of
        // short-circuiting, scheduleAllTasks is called only when Bd or Az is on, Ae is off and
        // manual is false. If it then returns true, this run shows nothing.
        if (!ConfigManager.isToggleBd() && !ConfigManager.isToggleAz()
                || ConfigManager.isToggleAe() || manual || !caFeature.scheduleAllTasks(forced)) {
            if (serializationSourQualified.resolveMode() == AdFormat.SEQUENTIAL ||
                    serializationSourQualified.resolveMode() == AdFormat.PRIORITY) {
                DebugLog.warn(caFeature.logTag, ByteDecoder.decodeTrailingKey(new byte[]{ }, (byte) 0x8b, new byte[]{ }));
                // List order sets precedence. The first entry whose adapter qualifies is shown and
                // ends the run.
                ArrayList<ScoreEntry> list = serializationSourQualified.getDisabledModules();
                for (int i = 0; i < list.size(); i++) {
                    ScoreEntry configBean = list.get(i);
                    DebugLog.warn(caFeature.logTag, ByteDecoder.decodeSalted(new byte[]{ }, new byte[]{ }, (byte) 0x8b) + configBean.getName());
                    // A failure for one entry is logged at verbose level, and the loop moves on to
                    // the next entry.
                    try {
                        AdNetworkAdapter baseAdController = serializationSourQualified.modules.get(configBean.getName());
                        // With toggle Ae on, readiness checks and timestamp updates are skipped,
                        // and only isAvailable is required.
                        if (!ConfigManager.isToggleAe()) {
                            if (manual) {
                                if (baseAdController != null && baseAdController.isReady() &&
                                        baseAdController.isAvailable()) {
                                    DebugLog.warn(caFeature.logTag, ByteDecoder.decodeLeadingKey((byte) 0x8b, new byte[]{ }, new byte[]{ }) + configBean.getName() + ByteDecoder.decodeTrailingKey(new byte[]{ }, (byte) 0x8b, new byte[]{ }) + baseAdController.isAvailable());
                                    evFeatCom.patternDot(ByteDecoder.decodeSalted(new byte[]{ }, new byte[]{ }, (byte) 0x8b), baseAdController.getId());
                                    DebugLog.warn(caFeature.logTag, ByteDecoder.decodeTrailingKey(new byte[]{ }, (byte) 0x8b, new byte[]{ }) + configBean.getName() + ByteDecoder.decodeTrailingKey(new byte[]{ }, (byte) 0x8b, new byte[]{ }) + baseAdController.isAvailable());
                                    baseAdController.showInterstitialAd();
                                    configBean.incrementHits();
                                    serializationSourQualified.incrementRetryCount();
                                    // The show time is stored only when restartOnStop is false.
                                    if (caFeature.restartOnStop.booleanValue() == false)
                                        AdNetworkAdapter.updateTimestamp();
                                    return;
                                }
                            } else {
                                if (baseAdController != null && baseAdController.canShow() &&
                                        baseAdController.isAvailable()) {
                                    evFeatCom.patternDot(ByteDecoder.decodeSalted(new byte[]{ }, new byte[]{ }, (byte) 0x8b), baseAdController.getId());
                                    if (ConfigManager.isToggleY()) {
                                        // With toggle Y, the ad is shown in the banner container
                                        // with match-parent layout params. Another ad is then
                                        // requested at once with the same -10001 and 11 arguments.
                                        baseAdController.showAd(AdNetworkAdapter.getBannerContainer(), new RelativeLayout.LayoutParams(-1, -1), -10001, 11);
                                        baseAdController.requestAd(serializationSourQualified.currentActivity, -10001, 11, null);
                                    } else {
                                        baseAdController.showInterstitial();
                                        baseAdController.setInterstitialPrice(0.0);
                                    }
                                    configBean.incrementHits();
                                    serializationSourQualified.incrementRetryCount();
                                    if (caFeature.restartOnStop.booleanValue() == false)
                                        AdNetworkAdapter.recordShowTime();
                                    if (forced)
                                        iterationDefine.reportMessage(configBean.getName());
                                    return;
                                }
                            }
                        } else {
                            if (baseAdController != null && baseAdController.isAvailable()) {
                                baseAdController.showInterstitialDirectly();
                                configBean.incrementHits();
                                serializationSourQualified.incrementRetryCount();
                                return;
                            }
                        }
                    } catch (Exception e) {
                        DebugLog.verbose(caFeature.logTag, e.getMessage());
                    }
                }
                // Reached only when no entry was shown.
                if (ConfigManager.isToggleL())
                    AdNetworkAdapter.setLayoutMode(0);
                // An empty list skips both the log and the fallback.
                if (!list.isEmpty()) {
                    DebugLog.warn(caFeature.logTag, ByteDecoder.decodeTrailingKey(new byte[]{ }, (byte) 0x8b, new byte[]{ }));
                    if (!forced) {
                        evFeatCom.patternDot(ByteDecoder.decodeSalted(new byte[]{ }, new byte[]{ }, (byte) 0x8b), null);
                        EventBus.runAllTasks();
                    }
                }
            } else {
                // Walks adapters in the map's iteration order. No ScoreEntry exists here, so no
                // hit is counted.
                for (AdNetworkAdapter baseAdController : serializationSourQualified.modules.values()) {
                    // With toggle Ae on, the first adapter in the map is shown directly with no
                    // readiness or availability check.
                    if (ConfigManager.isToggleAe()) {
                        DebugLog.warn(caFeature.logTag, ByteDecoder.decodeLeadingKey((byte) 0x8b, new byte[]{ }, new byte[]{ }) + baseAdController.getId());
                        baseAdController.showInterstitialDirectly();
                        serializationSourQualified.incrementRetryCount();
                        return;
                    } else if (manual ? baseAdController.isReady() : baseAdController.canShow()) {
                        if (manual) {
                            DebugLog.warn(caFeature.logTag, ByteDecoder.decodeTrailingKey(new byte[]{ }, (byte) 0x8b, new byte[]{ }) + baseAdController.getId());
                            baseAdController.showInterstitialAd();
                            serializationSourQualified.incrementRetryCount();
                            evFeatCom.patternDot(ByteDecoder.decodeSalted(new byte[]{ }, new byte[]{ }, (byte) 0x8b), baseAdController.getId());
                            if (caFeature.restartOnStop.booleanValue() == false)
                                AdNetworkAdapter.updateTimestamp();
                        } else {
                            DebugLog.warn(caFeature.logTag, ByteDecoder.decodeLeadingKey((byte) 0x8b, new byte[]{ }, new byte[]{ }) + baseAdController.getId());
                            evFeatCom.patternDot(ByteDecoder.decodeSalted(new byte[]{ }, new byte[]{ }, (byte) 0x8b), baseAdController.getId());
                            baseAdController.showInterstitial();
                            baseAdController.setInterstitialPrice(0.0);
                            serializationSourQualified.incrementRetryCount();
                            if (caFeature.restartOnStop.booleanValue() == false)
                                AdNetworkAdapter.recordShowTime();
                            if (forced)
                                iterationDefine.reportMessage(baseAdController.getId());
                        }
                        return;
                    }

                }
                // Unlike the ordered branch, the fallback below also runs when modules is empty.
                if (ConfigManager.isToggleL())
                    AdNetworkAdapter.setLayoutMode(0);
                DebugLog.warn(caFeature.logTag, ByteDecoder.decodeTrailingKey(new byte[]{ }, (byte) 0x8b, new byte[]{ }));
                if (!forced) {
                    evFeatCom.patternDot(ByteDecoder.decodeSalted(new byte[]{ }, new byte[]{ }, (byte) 0x8b), null);
                    EventBus.runAllTasks();
                }
            }
        }
    }
}
