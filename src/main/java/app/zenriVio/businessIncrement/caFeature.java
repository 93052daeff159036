/*
 * Picks and shows ad units from the adapter modules held in serializationSourQualified.modules,
 * gated by an expiry check and by two static millisecond timers. runNextTask, runNextPending and
 * pauseTasks share one pattern: if checkExpiry passes, a runnable walks either the
 * getDisabledModules list in order (modes B and C) or every module, shows the first ready unit,
 * counts it and returns; otherwise a splash, banner or native view is retried or shown instead.
 * scheduleAllTasks builds a list of RouteOption entries, each pairing a scorer with an action,
 * according to ConfigManager flags, and hands them to RouteSelector.selectBest. The start methods
 * funnel into startWithOptions, which queues an ItemCheckTask. delayMs is measured from
 * AdNetworkAdapter.lastShowTime and cooldownMs from AdNetworkAdapter.lastEventTime.
 */
package app.zenriVio.businessIncrement;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.config.ConfigManager;
import zenriVio.vxhup.text.DebugLog;
import telraRex.prefixIterationSou.funcMessage.evFeatCom;
import telraRex.prefixIterationSou.funcMessage.Instance;

import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.ScoreEntry;

/**
 * 广告功能核心处理类
 * 继承 PendingTextHolder，提供功能路由调度
 */
public class caFeature extends PendingTextHolder {

    /**
     * Decoded once when the class loads and shared as the tag for every log call in this class.
     */
    static String logTag = ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{});

    // 功能开关
    public static boolean iterateEnabled = false;
    /**
     * Read only by startEnabledFeatures, together with iterateEnabled; both start false, so that
     * method starts nothing until one of them is set.
     */
    public static boolean datagramEnabled = false;

    // 状态标记
    static Boolean restartOnStop = true;

    // ==================== 数值控制 ====================

    private static final long MILLIS_PER_SECOND = 1000L;
    /**
     * Delay window measured from AdNetworkAdapter.lastShowTime; at 0, isDelayElapsed is true as
     * soon as now is not before lastShowTime.
     */
    private static long delayMs = 0;
    /**
     * Cooldown window measured from AdNetworkAdapter.lastEventTime and checked only by
     * isCooldownElapsed; 0 means no wait.
     */
    private static long cooldownMs = 0;

    // ==================== 私有空方法 ====================

    private static void noop() {
    }

    // ==================== 配置方法 ====================

    @SuppressLint("NamingConventionWarning")
    public static void setCooldownSeconds(final int seconds) {
        // The new value is assigned inside the runnable handed to runOnMainThread, so it takes
        // effect only when that runnable runs; for example, 30 becomes 30000 ms.
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}) + seconds);
        serializationSourQualified.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                cooldownMs = seconds * 1000;
            }
        });
    }

    /**
     * Queues a ResetTask with a delay of MILLIS_PER_SECOND (1000 ms); startEnabledFeatures calls
     * this when datagramEnabled is set.
     */
    @SuppressLint("NamingConventionWarning")
    public static void scheduleReset() {
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}));
        serializationSourQualified.runOnMainThreadDelayed(new ResetTask(), MILLIS_PER_SECOND);
    }

    /**
     * Calls onDetach on every module in the map, whatever its state; an empty map does nothing.
     */
    @SuppressLint("NamingConventionWarning")
    public static void detachAll() {
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}));
        for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
            module.onDetach();
        }
    }

    /**
     * Only writes a log line; no state is read or changed.
     */
    @SuppressLint("NamingConventionWarning")
    public static void logStatus() {
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}));
    }

    /** 检查广告就绪状态 */
    public synchronized static boolean checkReady() {
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}));
        // Three gates in a fixed order: expiry, then the delay window, then a visible overlay; the
        // first one that fails returns false. The method is static synchronized, so it holds the
        // caFeature.class monitor.
        if (!serializationSourQualified.checkExpiry()) {
            DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}));
            return false;
        }
        if (!isDelayElapsed()) {
            DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}));
            return false;
        }
        // hasVisibleOverlay locks caFeature.class again; Java monitors are reentrant, so the call
        // does not block while checkReady already holds that lock.
        boolean visible = hasVisibleOverlay();
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}) + visible);
        return visible;
    }

    /**
     * Like setCooldownSeconds, the value is applied inside the queued runnable, and it may also
     * start the delay window.
     */
    @SuppressLint("NamingConventionWarning")
    public static void setDelaySeconds(final int seconds) {
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}) + seconds);
        serializationSourQualified.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                delayMs = seconds * 1000;
                // The first time a positive delay is applied, lastShowTime is set to now and
                // delayStarted is set, so later calls keep that start point. Example:
                // setDelaySeconds(60) gives delayMs 60000, and isDelayElapsed then stays false for
                // 60 s. With 0 seconds, 0 is below 290 and nothing starts.
                if (delayMs >= 290 && !AdNetworkAdapter.delayStarted) {
                    AdNetworkAdapter.lastShowTime = System.currentTimeMillis();
                    AdNetworkAdapter.delayStarted = true;
                }
            }
        });
    }

    /**
     * True once now reaches lastShowTime + delayMs. Example: lastShowTime 100000 and delayMs
     * 60000; at now 130000, remaining is (160000-130000)/1000 = 30 s and the result is false; at
     * now 175000, elapsed is (175000-100000-60000)/1000 = 15 s and the result is true.
     */
    public static boolean isDelayElapsed() {
        long now = System.currentTimeMillis();
        if (now < AdNetworkAdapter.lastShowTime + delayMs) {
            DebugLog.error(logTag, String.format(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}), delayMs));
            // Integer division truncates to whole seconds, so anything under 1000 ms left is
            // logged as 0.
            long remaining = (AdNetworkAdapter.lastShowTime + delayMs - now) / 1000;
            long total = delayMs / 1000;
            DebugLog.warn(
                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}),
                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}) + total
                            + ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}) + remaining
                            + ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{})
            );
            return false;
        } else {
            String prefix = ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{});
            // Seconds past the end of the window, used only for the log message; the return value
            // depends only on the comparison above.
            long elapsed = (now - AdNetworkAdapter.lastShowTime - delayMs) / 1000;
            long total = delayMs / 1000;
            DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}),
                    prefix + total
                            + ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}) + elapsed
                            + ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}));
            return true;
        }
    }

    // ==================== 启动方法 ====================

    /** 重新启动功能 */
    public static void restartFeature() {
        // The call is queued with skipVerify true and isDeferred false; isCoinEvent is false
        // through the two-argument overload.
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}));
        serializationSourQualified.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                startWithOptions(true, false);
            }
        });
    }

    public static void runNextTask() {
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}));
        // When the expiry check fails, no module is tried and only the splash ad, if there is one,
        // is retried.
        if (!serializationSourQualified.checkExpiry()) {
            DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}));
            if (AdNetworkAdapter.getSplashAd() != null) {
                AdNetworkAdapter.getSplashAd().retry();
            }
            return;
        }

        serializationSourQualified.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Modes B and C follow the getDisabledModules order and need isLoaded; every other
                // mode takes the first module in map order that reports isInterstitialBReady.
                if (serializationSourQualified.resolveMode() == AdFormat.MODE_B || serializationSourQualified.resolveMode() == AdFormat.MODE_C) {
                    // B/C 模式：按列表顺序处理
                    ArrayList<ScoreEntry> disabled = serializationSourQualified.getDisabledModules();
                    // The first entry that qualifies wins, so list order decides which network
                    // shows.
                    for (int i = 0; i < disabled.size(); i++) {
                        ScoreEntry entry = disabled.get(i);
                        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 96, new byte[]{}) + entry.getName());
                        // An exception from one entry is logged and the loop moves on to the next
                        // entry instead of aborting the runnable.
                        try {
                            // An entry whose name is not a key in modules yields null and is
                            // skipped.
                            AdNetworkAdapter module = serializationSourQualified.modules.get(entry.getName());
                            if (module != null && module.isInterstitialBReady() && module.isLoaded()) {
                                DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 96, new byte[]{}, new byte[]{}) + entry.getName());
                                evFeatCom.patternDot(
                                        ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 96, new byte[]{}),
                                        module.getAdName() + ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 96) + AdNetworkAdapter.priorityMessage
                                );
                                module.showInterstitialB();
                                // Only this B/C path counts a hit on the ScoreEntry; both paths
                                // increment the retry count.
                                entry.incrementHits();
                                serializationSourQualified.incrementRetryCount();
                                return;
                            }
                        } catch (Exception e) {
                            DebugLog.error(logTag, e.getMessage());
                        }
                    }
                    // An empty list ends the runnable here with no splash retry. A non-empty list
                    // where no entry qualified falls through to the splash retry below.
                    if (disabled.size() == 0) {
                        return;
                    }
                } else {
                    // 其他模式：遍历全部模块
                    for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
                        // Unlike the B/C path, isLoaded is not checked here; the event is reported
                        // after showing, while the B/C path reports it before.
                        if (module.isInterstitialBReady()) {
                            DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 96, new byte[]{}, new byte[]{}) + module.getAdName());
                            module.showInterstitialB();
                            serializationSourQualified.incrementRetryCount();
                            evFeatCom.patternDot(
                                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 96, new byte[]{}),
                                    module.getAdName() + ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 96) + AdNetworkAdapter.logMessage
                            );
                            return;
                        }
                    }
                }

                // Reached when no unit was shown in either path; the splash ad is retried if
                // present.
                if (AdNetworkAdapter.getSplashAd() != null) {
                    AdNetworkAdapter.getSplashAd().retry();
                }
            }
        });
    }

    /** 完成功能处理 */
    public static void finishFeature() {
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}));
        // Only refreshes the AdNetworkAdapter timestamp; no module is touched.
        AdNetworkAdapter.updateTimestamp();
    }

    /** 启动默认 */
    @SuppressLint("NamingConventionWarning")
    public static void startDefault() {
        // The event count is queued, but setLayoutMode(0) and startWithOptions run in this call,
        // so the layout mode is set before the queued count runs.
        serializationSourQualified.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Instance.getInstance().countEventTwo();
            }
        });
        AdNetworkAdapter.setLayoutMode(0);
        startWithOptions(false, false);
    }

    /**
     * True if any module reports isInterstitialBReady and is loaded, or if the mode is A, which
     * drops the loaded requirement. Because of short-circuiting, resolveMode is called only for
     * ready modules. An empty map gives false.
     */
    public static boolean hasPreloadCandidate() {
        synchronized (caFeature.class) {
            for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
                if (module.isInterstitialBReady() && (module.isLoaded() || serializationSourQualified.resolveMode() == AdFormat.MODE_A)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Same test as hasPreloadCandidate but with isOverlayVisible; checkReady uses this result as
     * its last gate.
     */
    public static boolean hasVisibleOverlay() {
        synchronized (caFeature.class) {
            for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
                if (module.isOverlayVisible() && (module.isLoaded() || serializationSourQualified.resolveMode() == AdFormat.MODE_A)) {
                    return true;
                }
            }
            return false;
        }
    }

    @SuppressLint("NamingConventionWarning")
    public static void logInit() {
        // Only writes a log line.
        DebugLog.warn(logTag, ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 117));
    }

    @SuppressLint("NamingConventionWarning")
    public static void startDeferred() {
        // Unlike startDefault, this leaves the layout mode alone and passes isDeferred true.
        serializationSourQualified.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Instance.getInstance().countEventTwo();
            }
        });
        startWithOptions(false, true);
    }

    /** 启动已启用的功能模块 */
    public static void startEnabledFeatures() {
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}));
        // The two flags are independent, so both, either or neither of the tasks may be started.
        if (iterateEnabled) {
            startIteration();
        }
        if (datagramEnabled) {
            scheduleReset();
        }
    }

    /** 启动迭代功能 */
    @SuppressLint("NamingConventionWarning")
    public static void startIteration() {
        // The SessionInitTask is queued rather than run inline.
        serializationSourQualified.runOnMainThread(new SessionInitTask());
    }

    public static void runNextPending() {
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}));
        // When the expiry check fails, no module is tried; the banner view is shown if it exists.
        if (!serializationSourQualified.checkExpiry()) {
            DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}));
            if (AdNetworkAdapter.getBannerAdView() != null) {
                AdNetworkAdapter.getBannerAdView().onShow();
            }
            return;
        }

        serializationSourQualified.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (serializationSourQualified.resolveMode() == AdFormat.MODE_B || serializationSourQualified.resolveMode() == AdFormat.MODE_C) {
                    // B/C 模式：按列表顺序处理
                    ArrayList<ScoreEntry> disabled = serializationSourQualified.getDisabledModules();
                    for (int i = 0; i < disabled.size(); i++) {
                        ScoreEntry entry = disabled.get(i);
                        DebugLog.warn(logTag, ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 96) + entry.getName());
                        try {
                            AdNetworkAdapter module = serializationSourQualified.modules.get(entry.getName());
                            // ConfigManager.isBannerRetryEnabled is checked for each entry; when
                            // it is false, no entry qualifies, and a non-empty list falls through
                            // to the banner onShow below. The non-B/C branch does not check this
                            // flag.
                            if (module != null && module.isInterstitialCReady() && module.isLoaded() && ConfigManager.isBannerRetryEnabled()) {
                                DebugLog.warn(logTag, ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 96) + entry.getName());
                                evFeatCom.patternDot(
                                        ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 96, new byte[]{}),
                                        module.getAdName() + ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 96) + AdNetworkAdapter.errorMessage
                                );
                                module.showInterstitialC();
                                // As in runNextTask, only the B/C path counts a hit on the entry.
                                entry.incrementHits();
                                serializationSourQualified.incrementRetryCount();
                                return;
                            }
                        } catch (Exception e) {
                            DebugLog.error(logTag, e.getMessage());
                        }
                    }
                    // An empty list returns without showing the banner view; the fallback below
                    // runs only when entries existed and none was shown.
                    if (disabled.size() == 0) {
                        return;
                    }
                } else {
                    // 其他模式：遍历全部模块
                    for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
                        // Only isInterstitialCReady is checked here, with no isLoaded or
                        // config-flag test.
                        if (module.isInterstitialCReady()) {
                            DebugLog.warn(logTag, ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 96) + module.getAdName());
                            module.showInterstitialC();
                            serializationSourQualified.incrementRetryCount();
                            evFeatCom.patternDot(
                                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 96, new byte[]{}),
                                    module.getAdName() + ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 96) + AdNetworkAdapter.errorMessage
                            );
                            return;
                        }
                    }
                }

                // Fallback when nothing was shown: the banner view's onShow, if that view exists.
                if (AdNetworkAdapter.getBannerAdView() != null) {
                    AdNetworkAdapter.getBannerAdView().onShow();
                }
            }
        });
    }

    // ==================== 广告调度方法 ====================

    /** 调度所有广告任务 */
    static boolean scheduleAllTasks(final boolean isCoinEvent) {
        // Options are added in a fixed order and the primary option is always present, so
        // selectBest always gets at least one. isCoinEvent is captured by each action and, when
        // true, drives reportMessage.
        ArrayList<RouteOption> options = new ArrayList<>();

        float priceWeight = ConfigManager.getPriceWeight();
        float priceScale = ConfigManager.getPriceScale();
        DebugLog.warn(logTag, ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 117) + priceScale);
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}) + priceWeight);

        // 选项 1
        RouteOption primaryOption = new RouteOption();
        // Exactly one of the two primary pairings is used: AbsValueFunction with DismissAction, or
        // BalanceFunction with EntryResetConsumer.
        if (ConfigManager.isPrimaryRouteEnabled()) {
            primaryOption.name = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{});
            primaryOption.scorer = new AbsValueFunction();
            primaryOption.onSelected = new DismissAction(isCoinEvent);
        } else {
            primaryOption.name = ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 117);
            primaryOption.scorer = new BalanceFunction();
            primaryOption.onSelected = new EntryResetConsumer(isCoinEvent);
        }
        options.add(primaryOption);

        // 选项 2
        if (ConfigManager.isSecondaryRouteEnabled()) {
            // Added only when the secondary route is enabled, scoring with the priceWeight read
            // above.
            RouteOption weightedOption = new RouteOption();
            weightedOption.name = ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{});
            weightedOption.scorer = new WeightedScorer(priceWeight);
            weightedOption.onSelected = new ResetConsumer(isCoinEvent);
            options.add(weightedOption);
        }

        // 选项 3
        boolean secondaryRouteEnabled = ConfigManager.isSecondaryRouteEnabled();
        // The secondary flag is read again here and kept, because it gates option 3 and also feeds
        // showAll.
        if (secondaryRouteEnabled) {
            RouteOption networkBOption = new RouteOption();
            networkBOption.name = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{});
            networkBOption.scorer = new ScaleFunction(priceScale);
            networkBOption.onSelected = new LayoutConsumer(isCoinEvent);
            options.add(networkBOption);
        }

        // Options 4 to 6 need both the secondary and the banner route flags.
        boolean showAll = secondaryRouteEnabled && ConfigManager.isBannerRouteEnabled();

        // 选项 4
        if (showAll) {
            RouteOption networkBannerA = new RouteOption();
            networkBannerA.name = ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{});
            networkBannerA.scorer = new ValueFunction() {
                @Override
                public Double apply(AdNetworkAdapter module) {
                    // The scorer's value is the module's getHighestPrice for type 2, the same type
                    // that the action below shows and requests.
                    if (module.getHighestPrice(2) < 0) return module.getHighestPrice(2);
                    return module.getHighestPrice(2);
                }
            };
            networkBannerA.onSelected = new ConnectionConsumer() {
                @Override
                public void accept(AdNetworkAdapter module) {
                    DebugLog.warn(logTag, module.getAdName() + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 97, new byte[]{}));
                    // LayoutParams(-1, -1) is MATCH_PARENT in both directions, so the unit fills
                    // the banner container. requestAd is called with the same arguments right
                    // after showAd.
                    module.showAd(AdNetworkAdapter.getBannerContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, 2);
                    module.requestAd(serializationSourQualified.currentActivity, -1001, 2, null);
                    if (isCoinEvent) iterationDefine.reportMessage(module.getAdName());
                    // Set after every banner-type show in options 4 to 6, whatever the coin flag
                    // is.
                    AdNetworkAdapter.bannerShown = true;
                }
            };
            options.add(networkBannerA);
        }

        // 选项 5
        if (showAll) {
            RouteOption networkBannerB = new RouteOption();
            networkBannerB.name = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{});
            networkBannerB.scorer = new ValueFunction() {
                @Override
                public Double apply(AdNetworkAdapter module) {
                    // Same scheme as option 4, using type 7 for scoring, showing and requesting.
                    if (module.getHighestPrice(7) < 0) return module.getHighestPrice(7);
                    return module.getHighestPrice(7);
                }
            };
            networkBannerB.onSelected = new ConnectionConsumer() {
                @Override
                public void accept(AdNetworkAdapter module) {
                    DebugLog.warn(logTag, module.getAdName() + ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 97));
                    module.showAd(AdNetworkAdapter.getBannerContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, 7);
                    module.requestAd(serializationSourQualified.currentActivity, -1001, 7, null);
                    if (isCoinEvent) iterationDefine.reportMessage(module.getAdName());
                    AdNetworkAdapter.bannerShown = true;
                }
            };
            options.add(networkBannerB);
        }

        // 选项 6
        if (showAll) {
            RouteOption networkRewardA = new RouteOption();
            networkRewardA.name = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{});
            networkRewardA.scorer = new ValueFunction() {
                @Override
                public Double apply(AdNetworkAdapter module) {
                    // Same scheme as option 4, using type 9.
                    if (module.getHighestPrice(9) < 0) return module.getHighestPrice(9);
                    return module.getHighestPrice(9);
                }
            };
            networkRewardA.onSelected = new ConnectionConsumer() {
                @Override
                public void accept(AdNetworkAdapter module) {
                    DebugLog.warn(logTag, module.getAdName() + ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 97));
                    module.showAd(AdNetworkAdapter.getBannerContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, 9);
                    module.requestAd(serializationSourQualified.currentActivity, -1001, 9, null);
                    if (isCoinEvent) iterationDefine.reportMessage(module.getAdName());
                    AdNetworkAdapter.bannerShown = true;
                }
            };
            options.add(networkRewardA);
        }

        // 选项 7
        if (ConfigManager.isOverlayRouteEnabled()) {
            RouteOption overlayScoreOption = new RouteOption();
            overlayScoreOption.name = ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{});
            overlayScoreOption.scorer = new ValueFunction() {
                @Override
                public Double apply(AdNetworkAdapter module) {
                    // The scorer is the stored rewarded-interstitial price, which the action sets
                    // to 0 after showing, so this module scores 0 on this option until that price
                    // is set again.
                    return module.getRewardedInterstitialPrice();
                }
            };
            overlayScoreOption.onSelected = new ConnectionConsumer() {
                @Override
                public void accept(AdNetworkAdapter module) {
                    DebugLog.warn(logTag, module.getAdName() + ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 97));
                    module.showRewardedInterstitial();
                    module.setRewardedInterstitialPrice(0);
                    if (isCoinEvent) iterationDefine.reportMessage(module.getAdName());
                    evFeatCom.patternDot(
                            ByteDecoder.decodeLeadingKey((byte) 97, new byte[]{}, new byte[]{}),
                            module.getAdName()
                    );
                }
            };
            options.add(overlayScoreOption);
        }

        // 选项 8
        if (ConfigManager.isOverlayRouteEnabled()) {
            RouteOption overlayWeightOption = new RouteOption();
            overlayWeightOption.name = ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 117);
            overlayWeightOption.scorer = new ValueFunction() {
                @Override
                public Double apply(AdNetworkAdapter module) {
                    // The scorer is the module weight widened to double. The action resets the
                    // interstitial unit price, not the weight, so the weight score is unchanged
                    // after a show.
                    return (double) module.getWeight();
                }
            };
            overlayWeightOption.onSelected = new ConnectionConsumer() {
                @Override
                public void accept(AdNetworkAdapter module) {
                    DebugLog.warn(logTag, module.getAdName() + ByteDecoder.decodeLeadingKey((byte) 96, new byte[]{}, new byte[]{}));
                    module.showInterstitialByWeight();
                    module.setInterstitialUnitPrice(0);
                    if (isCoinEvent) iterationDefine.reportMessage(module.getAdName());
                    evFeatCom.patternDot(
                            ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 96, new byte[]{}),
                            module.getAdName()
                    );
                }
            };
            options.add(overlayWeightOption);
        }

        // 执行选择
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}));
        // selectBest receives every option built above; false means nothing was selected and the
        // retry count is left alone.
        boolean result = RouteSelector.selectBest(
                options.toArray(new RouteOption[options.size()]),
                ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{})
        );

        if (!result) {
            DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}));
            return false;
        }

        // The retry count goes up only after a successful selection. updateTimestampAndVerify runs
        // only when restartOnStop is false, and it starts true.
        serializationSourQualified.incrementRetryCount();
        if (!restartOnStop) {
            AdNetworkAdapter.updateTimestampAndVerify();
        }
        return true;
    }

    /**
     * Same arithmetic as isDelayElapsed but against lastEventTime. Example: cooldownMs 30000,
     * lastEventTime 50000 and now 70000 give remaining (80000-70000)/1000 = 10 s and false.
     */
    public static boolean isCooldownElapsed() {
        long now = System.currentTimeMillis();
        if (now < AdNetworkAdapter.lastEventTime + cooldownMs) {
            DebugLog.error(logTag, String.format(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}), cooldownMs));
            long remaining = (AdNetworkAdapter.lastEventTime + cooldownMs - now) / 1000;
            long total = cooldownMs / 1000;
            DebugLog.warn(
                    logTag,
                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 117, new byte[]{}) + total
                            + ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}) + remaining
                            + ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{})
            );
            return false;
        } else {
            String prefix = ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{});
            // Seconds past the end of the cooldown, used only for the log message.
            long elapsed = (now - AdNetworkAdapter.lastEventTime - cooldownMs) / 1000;
            long total = cooldownMs / 1000;
            DebugLog.warn(logTag, prefix + total
                    + ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}) + elapsed
                    + ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}));
            return true;
        }
    }

    /**
     * When the expiry check fails, this returns silently with no fallback view, unlike the run
     * methods. Otherwise the three flags are passed on unchanged to the queued ItemCheckTask.
     */
    public static void startWithOptions(boolean skipVerify, boolean isCoinEvent, boolean isDeferred) {
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}));
        if (!serializationSourQualified.checkExpiry()) {
            DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}));
            return;
        }
        serializationSourQualified.runOnMainThread(new ItemCheckTask(skipVerify, isCoinEvent, isDeferred));
    }

    public static void startWithOptions(boolean skipVerify, boolean isDeferred) {
        // Within this class, every caller goes through this overload, so isCoinEvent is always
        // false here.
        startWithOptions(skipVerify, false, isDeferred);
    }

    public static void pauseTasks() {
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}));
        // When the expiry check fails, the native view is shown if it exists, and no module is
        // tried.
        if (!serializationSourQualified.checkExpiry()) {
            DebugLog.warn(logTag, ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 117));
            if (AdNetworkAdapter.getNativeAdView() != null) {
                AdNetworkAdapter.getNativeAdView().onShow();
            }
            return;
        }

        serializationSourQualified.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (serializationSourQualified.resolveMode() == AdFormat.MODE_B || serializationSourQualified.resolveMode() == AdFormat.MODE_C) {
                    // B/C 模式：按列表顺序处理
                    ArrayList<ScoreEntry> disabled = serializationSourQualified.getDisabledModules();
                    for (int i = 0; i < disabled.size(); i++) {
                        ScoreEntry entry = disabled.get(i);
                        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 96, new byte[]{}, new byte[]{}) + entry.getName());
                        try {
                            AdNetworkAdapter module = serializationSourQualified.modules.get(entry.getName());
                            // B/C entries need isReadyToShow, isLoaded and
                            // ConfigManager.isNativeRetryEnabled; a false flag blocks every entry
                            // and leads to the native-view fallback.
                            if (module != null && module.isReadyToShow() && module.isLoaded() && ConfigManager.isNativeRetryEnabled()) {
                                DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 96, new byte[]{}) + entry.getName());
                                evFeatCom.patternDot(
                                        ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 96, new byte[]{}),
                                        module.getAdName() + ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 96) + AdNetworkAdapter.logMessage
                                );
                                module.showAppOpenUnit();
                                entry.incrementHits();
                                serializationSourQualified.incrementRetryCount();
                                return;
                            }
                        } catch (Exception e) {
                            DebugLog.error(logTag, e.getMessage());
                        }
                    }
                    if (disabled.size() == 0) {
                        return;
                    }
                } else {
                    // 其他模式：遍历全部模块
                    for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
                        // In other modes, only isReadyToShow is checked, in map order; the first
                        // match shows its app-open unit.
                        if (module.isReadyToShow()) {
                            DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 96, new byte[]{}) + module.getAdName());
                            module.showAppOpenUnit();
                            serializationSourQualified.incrementRetryCount();
                            evFeatCom.patternDot(
                                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 96, new byte[]{}),
                                    module.getAdName() + ByteDecoder.decodeWithKeyLast(new byte[]{}, new byte[]{}, (byte) 96) + AdNetworkAdapter.logMessage
                            );
                            return;
                        }
                    }
                }

                // Fallback when no unit was shown and the B/C list, if used, was not empty.
                if (AdNetworkAdapter.getNativeAdView() != null) {
                    AdNetworkAdapter.getNativeAdView().onShow();
                }
            }
        });
    }
}
