/*
 * Picks an ad module with a rewarded unit ready and shows it on the main thread. backwardFla
 * answers whether any module could show now, and efficientEfficiencySu uses that answer as its
 * gate before posting the show task. That task tries a best-price pick across three rewarded slots
 * first, when the config toggle is on, then falls back to an ordered score list or a plain scan of
 * the module map. The static flags iterateStarted and datagramPending record work that was
 * requested, so onStartup can call it again.
 */
package app.zenriVio.businessIncrement;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.config.ConfigManager;
import app.sybeNo.palette.equalityArc;
import zenriVio.vxhup.text.DebugLog;
import telraRex.prefixIterationSou.funcMessage.evFeatCom;
import telraRex.prefixIterationSou.funcMessage.Instance;

import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.ScoreEntry;

public class iterationDefine extends CachedTextHolder {

    /**
     * Log tag passed to most of the logging calls in this class.
     */
    static String TAG = ByteDecoder.decodeSalted(new byte[]{},
            new byte[]{}, (byte) -105);

    /**
     * Delay in milliseconds before ReloadAllTask runs, used by datagramPoin in local mode.
     */
    private static final int SHORT_DELAY_MS = 2000;

    /**
     * Delay in milliseconds before ConnectionRefresher runs, used by datagramPoin outside local
     * mode.
     */
    private static final int LONG_DELAY_MS = 5000;

    /**
     * Read only in the last step of the show task. This class never assigns it, so that final log
     * fires only when no overlay is visible.
     */
    private static boolean firstRun = true;

    /**
     * Set by stIterate. onStartup checks it and calls stIterate again when it is true.
     */
    public static boolean iterateStarted = false;
    /**
     * Set by datagramPoin outside local mode. onStartup checks it and calls datagramPoin again
     * when it is true.
     */
    public static boolean datagramPending = false;

    // Returns true as soon as one module can be shown right away.
    public static boolean backwardFla() {
        // Holds the class monitor for the whole scan, so only one thread at a time runs this
        // check.
        synchronized (iterationDefine.class) {
            DebugLog.warn(TAG,
                    ByteDecoder.decodeLeadingKey((byte) -105,
                            new byte[]{},
                            new byte[]{}) + serializationSourQualified.modules.size());

            // Modules are checked in the map's values() order, and the first one that qualifies
            // ends the scan.
            for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
                DebugLog.verbose(TAG,
                        ByteDecoder.decodeSalted(new byte[]{},
                                new byte[]{}, (byte) -105) + module.getName() +
                                ByteDecoder.decodeLeadingKey((byte) -105,
                                        new byte[]{},
                                        new byte[]{}) + module.isSwitchedOn());

                // Slot A counts when it is ready and the module is switched on. IMMEDIATE mode
                // overrides the switch: a switched-off module in IMMEDIATE mode with slot A ready
                // still returns true.
                if (module.isRewardedReady() && (module.isSwitchedOn() || serializationSourQualified.resolveMode() == AdFormat.IMMEDIATE)) {
                    DebugLog.verbose(TAG,
                            module.getName() + ByteDecoder.decodeSalted(new byte[]{},
                                    new byte[]{}, (byte) -105));
                    return true;
                }

                else if (ConfigManager.isToggleAz() && module.isRewardedBReady() && (module.isSwitchedOn() || serializationSourQualified.resolveMode() == AdFormat.IMMEDIATE)) {
                    // Slot B is considered only when ConfigManager.isToggleAz() is true, with the
                    // same switch-or-IMMEDIATE rule as slot A.
                    DebugLog.verbose(TAG,
                            module.getName() + ByteDecoder.decodeLeadingKey((byte) -105,
                                    new byte[]{},
                                    new byte[]{}));
                    return true;
                }

                else if (ConfigManager.isToggleAz() && module.isReadyToShow() && (module.isSwitchedOn() || serializationSourQualified.resolveMode() == AdFormat.IMMEDIATE)) {
                    // The third check uses isReadyToShow and also needs the toggle. It is reached
                    // only when slots A and B did not qualify for this module.
                    DebugLog.verbose(TAG,
                            module.getName() + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -105,
                                    new byte[]{}));
                    return true;
                }
            }

            // Reached when no module qualified, which includes an empty module map.
            DebugLog.warn(TAG,
                    ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                            (byte) -105));
            return false;
        }
    }

    /**
     * Outside local mode, this sets datagramPending and schedules ConnectionRefresher after 5000
     * ms. In local mode it schedules ReloadAllTask after 2000 ms and leaves the flag unchanged.
     */
    @SuppressLint("NamingConventionWarning")
    public static void datagramPoin() {
        if (!serializationSourQualified.isLocalMode) {
            DebugLog.info(ByteDecoder.decodeLeadingKey((byte) -105,
                            new byte[]{}, new byte[]{}),
                    ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                            (byte) -105));
            // Lets onStartup call this method again.
            datagramPending = true;

            DebugLog.warn(TAG,
                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -105,
                            new byte[]{}));

            serializationSourQualified.runOnMainThreadDelayed(new ConnectionRefresher(), LONG_DELAY_MS);
        } else {
            serializationSourQualified.runOnMainThreadDelayed(new ReloadAllTask(), SHORT_DELAY_MS);
        }
    }

    private static void unusedPlaceholder() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void delSea() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void flImFeature() {
    }

    /**
     * Gates on readiness, then posts the actual show work to the main thread.
     */
    @SuppressLint("NamingConventionWarning")
    public static void efficientEfficiencySu() {
        DebugLog.warn(TAG,
                ByteDecoder.decodeLeadingKey((byte) -105,
                        new byte[]{},
                        new byte[]{}));

        // Returns early only when all three fail: nothing ready, no visible overlay, and the
        // toggle off. With the toggle on, the task is posted even if backwardFla found nothing.
        if (!backwardFla() && !caFeature.hasVisibleOverlay() && !ConfigManager.isToggleAz()) {
            DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) -105,
                    new byte[]{}, new byte[]{}));
            return;
        }

        DebugLog.warn(TAG,
                ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -105, new byte[]{}));

        // The readiness checks are repeated inside the task, because module state can change
        // between posting and running.
        serializationSourQualified.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                DebugLog.warn(TAG,
                        ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -108));

                // With the toggle on, the best-price pick across three slots runs first. If it
                // shows something the task ends; otherwise it falls through to the mode-based
                // paths.
                if (ConfigManager.isToggleAz() && checkAllSessions()) {
                    return;
                }

                // In WATERFALL or SCORED mode, score entries are tried in list order. An entry
                // whose name has no module in the map is skipped. IMMEDIATE gives no override
                // here, so a module must be rewarded-ready and switched on.
                if (serializationSourQualified.resolveMode() == AdFormat.WATERFALL || serializationSourQualified.resolveMode() == AdFormat.SCORED) {
                    ArrayList<ScoreEntry> adNameStrategy = serializationSourQualified.getScoredEntries();
                    for (int i = 0; i < adNameStrategy.size(); i++) {
                        ScoreEntry adNameElement = adNameStrategy.get(i);
                        DebugLog.info(TAG,
                                ByteDecoder.decodeLeadingKey((byte) -108,
                                        new byte[]{},
                                        new byte[]{}) + adNameElement.getName());
                        AdNetworkAdapter adModule = serializationSourQualified.modules.get(adNameElement.getName());
                        if (adModule != null) {
                            if (!adModule.isRewardedReady() || !adModule.isSwitchedOn()) {
                                continue;
                            }
                            // Shows slot A, then zeroes its price and records the event. The first
                            // module shown returns, so at most one ad is shown per task.
                            adModule.showRewarded();
                            adModule.setRewardedPrice(0.0);
                            evFeatCom.patternDot(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -108,
                                    new byte[]{}), adModule.getName());
                            Instance.getInstance().countEventThree();
                            // Hits on the score entry are counted only on this path, not in the
                            // plain scan below.
                            adNameElement.incrementHits();
                            // The retry counter is incremented on both mode paths, but not when
                            // checkAllSessions shows an ad.
                            serializationSourQualified.incrementRetryCount();
                            return;
                        }
                    }
                } else {
                    // In other modes, the first rewarded-ready module in map order is shown. The
                    // switch state is not checked on this path.
                    for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {

                        if (!module.isRewardedReady()) {
                            continue;
                        }

                        DebugLog.verbose(TAG,
                                ByteDecoder.decodeLeadingKey((byte) -108, new byte[]{},
                                        new byte[]{}) + module.getName() + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -108,
                                        new byte[]{}));

                        module.showRewarded();
                        module.setRewardedPrice(0.0);

                        evFeatCom.patternDot(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -108,
                                new byte[]{}), module.getName());
                        Instance.getInstance().countEventThree();

                        serializationSourQualified.incrementRetryCount();
                        return;
                    }
                }
                // Reached only when neither path showed an ad.
                if (!firstRun || !caFeature.hasVisibleOverlay()) {
                    DebugLog.info(TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -108,
                            new byte[]{}));
                }
            }
        });
    }

    public static void paletteParse(boolean enable) {
    }

    @SuppressLint("NamingConventionWarning")
    public static void parInteger() {
    }


    /**
     * Calls stIterate and then datagramPoin again, each only if its flag was set by an earlier
     * call, in that order.
     */
    public static void onStartup() {
        DebugLog.info(ByteDecoder.decodeLeadingKey((byte) -105, new byte[]{},
                new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -105, new byte[]{}));

        if (iterateStarted) {
            stIterate();
        }

        DebugLog.info(ByteDecoder.decodeLeadingKey((byte) -105, new byte[]{},
                new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{},
                (byte) -105, new byte[]{}));

        if (datagramPending) {
            datagramPoin();
        }
    }

    /**
     * Sets iterateStarted and posts ReloadAndShowTask to the main thread. It schedules the overlay
     * with arguments true and 1000 only if the overlay is not already visible.
     */
    @SuppressLint("NamingConventionWarning")
    public static void stIterate() {
        DebugLog.verbose(TAG,
                ByteDecoder.decodeLeadingKey((byte) -105,
                        new byte[]{},
                        new byte[]{}));

        iterateStarted = true;

        serializationSourQualified.runOnMainThread(new ReloadAndShowTask());
        if (!equalityArc.isOverlayVisible()) {
            DebugLog.verbose(TAG,
                    ByteDecoder.decodeLeadingKey((byte) -105,
                            new byte[]{},
                            new byte[]{}));
            equalityArc.scheduleOverlay(true, 1000);
        }
    }

    /**
     * Builds three options, one per rewarded slot. Slot A is scored by SignalScorer, and slots B
     * and C by their current prices. Each option's onSelected shows its slot and then sets that
     * slot's price to 0.0. RouteSelector.selectBest makes the choice, and its result is returned.
     */
    private static boolean checkAllSessions() {
        List<RouteOption> strategies = new ArrayList<>();

        RouteOption maxEcpmStrategy = new RouteOption();
        maxEcpmStrategy.name = ByteDecoder.decodeLeadingKey((byte) -105,
                new byte[]{}, new byte[]{});
        maxEcpmStrategy.scorer = new SignalScorer();
        maxEcpmStrategy.onSelected = new ConnectionConsumer() {
            @Override
            public void accept(AdNetworkAdapter adModule) {
                DebugLog.verbose(TAG, adModule.getName() + ByteDecoder.decodeSalted(new byte[]{},
                        new byte[]{}, (byte) -124));
                adModule.showRewarded();
                adModule.setRewardedPrice(0.0);
            }
        };
        strategies.add(maxEcpmStrategy);

        RouteOption maxFloorStrategy = new RouteOption();
        maxFloorStrategy.name = ByteDecoder.decodeLeadingKey((byte) -105,
                new byte[]{},
                new byte[]{});
        maxFloorStrategy.scorer = new ValueFunction() {
            @Override
            public Double apply(AdNetworkAdapter adModule) {
                // Scores slot B by getRewardedBPrice. After a show, that price has been set to 0.0
                // by setRewardedBPrice.
                return adModule.getRewardedBPrice();
            }
        };
        maxFloorStrategy.onSelected = new ConnectionConsumer() {
            @Override
            public void accept(AdNetworkAdapter adModule) {
                DebugLog.verbose(TAG, adModule.getName() + ByteDecoder.decodeTrailingKey(new byte[]{},
                        (byte) -124, new byte[]{}));
                adModule.showRewardedB();
                adModule.setRewardedBPrice(0.0);
            }
        };
        strategies.add(maxFloorStrategy);

        RouteOption maxAdRevenueStrategy = new RouteOption();
        maxAdRevenueStrategy.name = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -105, new byte[]{});
        maxAdRevenueStrategy.scorer = new ValueFunction() {
            @Override
            public Double apply(AdNetworkAdapter adModule) {
                // Scores slot C by getRewardedCPrice. After a show, that price has been set to 0.0
                // by setRewardedCPrice.
                return adModule.getRewardedCPrice();
            }
        };
        maxAdRevenueStrategy.onSelected = new ConnectionConsumer() {
            @Override
            public void accept(AdNetworkAdapter adModule) {
                DebugLog.verbose(TAG, adModule.getName() + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -124));
                adModule.showRewardedC();
                adModule.setRewardedCPrice(0.0);
            }
        };
        strategies.add(maxAdRevenueStrategy);

        DebugLog.warn(TAG,
                ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -105, new byte[]{}));

        // A false result from selectBest makes this method return false, which sends the show task
        // on to its mode-based fallback.
        if (!RouteSelector.selectBest(strategies.toArray(new RouteOption[strategies.size()]),
                ByteDecoder.decodeLeadingKey((byte) -105,
                        new byte[]{}, new byte[]{}))) {
            DebugLog.warn(TAG,
                    ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                            (byte) -105));
            return false;
        }
        return true;

    }

    /**
     * Logs, records an event with a null second argument, then shows two messages. Only the second
     * message carries the caller's text.
     */
    public static void reportMessage(String message) {
        DebugLog.warn(TAG,
                ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -105));
        evFeatCom.patternDot(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -105), null);

        equalityArc.showMessage(
                ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -105, new byte[]{}));
        equalityArc.showMessage(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -105), message);
    }
}
