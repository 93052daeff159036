/*
 * Runs one ad-show attempt. It first re-queues loading for adapters that reached their retry
 * limit, then passes a series of gates: ThrottleGate readiness, expiry, preparation and
 * ThrottleGate.enabled. The first gate that fails ends the run. In INTERSTITIAL or BANNER mode it
 * walks the scored list from getModules and shows the first adapter that is both ready and
 * switched on. Any other mode shows the first ready adapter in the modules map. Each run calls
 * showAppOpen at most once.
 */
package app.zenriVio.businessIncrement;

import java.util.ArrayList;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.equalityArc;
import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.ScoreEntry;

class AdCheckTask implements Runnable {

    /**
     * When false, a run that passes every gate also sets AdNetworkAdapter.paused to true before
     * showing; when true, that flag is left untouched.
     */
    final boolean forced;

    AdCheckTask(final boolean forced) {
        this.forced = forced;
    }

    @Override
    public void run() {
        for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
            // This happens before any gate, so it runs even when the task later returns early; for
            // example, an ad count of 3 with a max of 3 resets failures to 0 and schedules a fresh
            // load.
            if (module.getAdCount() >= module.getMaxRetries()) {
                module.setFailureCount(0);
                module.scheduleLoad();
            }
        }
        DebugLog.warn(OverlayScheduler.logTag, ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 28));
        // If not ready, the pending work goes back to OverlayScheduler.schedulePending and nothing
        // is shown.
        if (!ThrottleGate.isReady()) {
            OverlayScheduler.schedulePending();
            DebugLog.warn(OverlayScheduler.logTag, ByteDecoder.decodeTrailingKey(new byte[0], (byte) 28, new byte[0]));
            return;
        }
        // This is set before the checks, so it stays set on every later path, including the
        // early-exit branches.
        ThrottleGate.paused = true;
        // The checks are ordered: expiry, then preparation, then ThrottleGate.enabled; whichever
        // fails first is logged and nothing is shown.
        if (!serializationSourQualified.checkExpiry()) {
            DebugLog.warn(OverlayScheduler.logTag, ByteDecoder.decodeTrailingKey(new byte[0], (byte) 28, new byte[0]));
        } else if (!serializationSourQualified.isPrepared()) {
            DebugLog.warn(OverlayScheduler.logTag, ByteDecoder.decodeLeadingKey((byte) 28, new byte[0], new byte[0]));
        } else if (ThrottleGate.enabled) {
            DebugLog.warn(OverlayScheduler.logTag, ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 28));
        } else {
            if (!forced) {
                AdNetworkAdapter.paused = true;
                DebugLog.warn(OverlayScheduler.logTag, ByteDecoder.decodeLeadingKey((byte) 28, new byte[0], new byte[0]));
            } else {
                DebugLog.warn(OverlayScheduler.logTag, ByteDecoder.decodeLeadingKey((byte) 28, new byte[0], new byte[0]));
            }
            // Only these two formats use the scored list; every other format falls through to the
            // map walk below.
            if (serializationSourQualified.resolveMode() == AdFormat.INTERSTITIAL || serializationSourQualified.resolveMode() == AdFormat.BANNER) {
                DebugLog.warn(OverlayScheduler.logTag, ByteDecoder.decodeLeadingKey((byte) 28, new byte[0], new byte[0]));
                ArrayList<ScoreEntry> modules = serializationSourQualified.getModules();
                if (!ThrottleGate.paused) {
                    DebugLog.warn(OverlayScheduler.logTag, ByteDecoder.decodeTrailingKey(new byte[0], (byte) 28, new byte[0]) + ThrottleGate.paused);
                } else {
                    DebugLog.warn(OverlayScheduler.logTag, ByteDecoder.decodeTrailingKey(new byte[0], (byte) 28, new byte[0]) + ThrottleGate.paused);
                    // Entries are tried in list order, and the first one that qualifies wins.
                    for (int i = 0; i < modules.size(); i++) {
                        ScoreEntry scoreEntry = modules.get(i);
                        DebugLog.warn(OverlayScheduler.logTag, ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 28) + scoreEntry.getName());
                        try {
                            // The entry name is the key into the modules map; a name with no
                            // adapter yields null and is skipped.
                            AdNetworkAdapter baseAdController = serializationSourQualified.modules.get(scoreEntry.getName());
                            if (baseAdController != null && baseAdController.isReadyToShow() && baseAdController.isSwitchedOn()) {
                                DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 28, new byte[0], new byte[0]), ByteDecoder.decodeTrailingKey(new byte[0], (byte) 28, new byte[0]));
                                baseAdController.showAppOpen();
                                // The hit is counted only after showAppOpen returns without
                                // throwing.
                                scoreEntry.incrementHits();
                                equalityArc.showMessage(ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 28), scoreEntry.getName());
                                return;
                            }
                        } catch (Exception e) {
                            // An exception for one entry is logged and the loop continues with the
                            // next entry.
                            DebugLog.error(ByteDecoder.decodeLeadingKey((byte) 28, new byte[0], new byte[0]), e.getMessage());
                        }
                    }
                }
            } else {
                for (final AdNetworkAdapter next : serializationSourQualified.modules.values()) {
                    // Unlike the scored path, this path does not check isSwitchedOn.
                    if (next.isReadyToShow()) {
                        try {
                            DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 28, new byte[0], new byte[0]), next.getAdName() + ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 28));
                            next.showAppOpen();
                            equalityArc.showMessage(ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) 28), next.getAdName());
                        } catch (NullPointerException e) {
                            DebugLog.error(OverlayScheduler.logTag, ByteDecoder.decodeTrailingKey(new byte[0], (byte) 28, new byte[0]));
                        } catch (NoClassDefFoundError e) {
                            DebugLog.error(OverlayScheduler.logTag, ByteDecoder.decodeTrailingKey(new byte[0], (byte) 28, new byte[0]));
                        }
                        // The return sits outside the try, so the first ready adapter ends the run
                        // even if showing it threw; the remaining adapters are not tried.
                        return;
                    }
                }
            }
        }
    }
}
