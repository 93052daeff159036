/*
 * Shows ads through the network adapters held in serializationSourQualified.modules. initAds must
 * run first: it initializes the eligible adapters, makes sure a shared full-size RelativeLayout
 * container exists, and registers this controller as the adapters' ready callback. showAd is the
 * central path. It marks the id in adShownMap and passes through a series of gates (expiry,
 * session, banner delay, spacing, display mode). Type 2 requests may be handed to caFeature.
 * Otherwise it tries the price-ranked RouteSelector chains, then either a first-match walk over
 * the modules or a walk over the scored entries. The pending fields let onReady replay a deferred
 * show, and showAdAfterInit schedules a delayed full-screen show plus a pending task for the
 * follow-up calls.
 */
package telraRex.zenriVio.businessIncrement.ads;

import static app.ads.codec.ByteDecoder.decodeLeadingKey;
import static app.ads.codec.ByteDecoder.decodeSalted;
import static app.ads.codec.ByteDecoder.decodeTrailingKey;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.ReadyCallback;
import app.ads.loader.ScoreEntry;
import app.sybeNo.palette.config.ConfigManager;
import app.sybeNo.palette.equalityArc;
import app.zenriVio.businessIncrement.ConnectionConsumer;
import app.zenriVio.businessIncrement.AdFormat;
import app.zenriVio.businessIncrement.RouteOption;
import app.zenriVio.businessIncrement.RouteSelector;
import app.zenriVio.businessIncrement.ValueFunction;
import app.zenriVio.businessIncrement.caFeature;
import app.zenriVio.businessIncrement.serializationSourQualified;
import zenriVio.vxhup.text.DebugLog;
import zenriVio.vxhup.text.DensityUtils;
import telraRex.prefixIterationSou.funcMessage.evFeatCom;

import org.json.JSONObject;

public class AdDisplayController implements ReadyCallback {
    /**
     * Tag for most log lines in this class; the runnables in showAdAfterInit pass their own
     * decoded tags instead.
     */
    private static final String LOG_TAG = decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{});
    public static final String AD_EVENT_TAG = decodeSalted(new byte[]{}, new byte[]{}, (byte) -89);
    private static final int OFFSET_DP = 40;
    private static final int RETRY_LIMIT = 10;
    public static final int MAX_SHOW_COUNT = 5;
    /**
     * showAdAfterInit clamps its per-id count to this array's length, so its loops never index
     * past the end.
     */
    public static final int[] pendingAdIds = {};
    /**
     * Snapshot of the last showAd arguments, taken only in display mode 2 for show type 2. onReady
     * replays it with flag true.
     */
    public Activity pendingActivity;
    public int pendingAdId;
    public int pendingShowType;
    public String pendingAdTag;
    public boolean pendingAdLoggable;
    public boolean pendingShowDetailed;
    private Activity currentActivity;
    /**
     * Set once by initAds. It stops repeat initialization and is required before onActivityResumed
     * forwards anything.
     */
    private boolean initialized = false;
    private boolean disabled = false;
    /**
     * Makes sure this controller adds the shared container to an activity's content view at most
     * once.
     */
    private boolean overlayAdded = false;
    /**
     * Per-id flag that showAd sets to true before any gate. closeAdsOfType(-1) clears every entry.
     * The ranked branch of showAd refuses to show an id with no true entry.
     */
    private Map<Integer, Boolean> adShownMap = new HashMap<>();

    /**
     * Forwards the resumed activity to every adapter's reportStatus. This happens only after
     * initAds has run and while disabled is false.
     */
    public void onActivityResumed(Activity activity) {
        if (!disabled && initialized) {
            for (AdNetworkAdapter adapter : serializationSourQualified.modules.values()) {
                adapter.reportStatus(activity);
            }
        }
    }

    /**
     * Reached through AdNetworkAdapter.setCallback(this) in initAds. In display mode 2 it replays
     * the snapshot stored by showAd. Passing flag true skips the mode-2 caFeature hand-off, so the
     * chains and adapters are tried directly.
     */
    @Override
    public void onReady() {
        DebugLog.warn(LOG_TAG, decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}));
        if (ConfigManager.getDisplayMode() == 2) {
            DebugLog.warn(LOG_TAG, decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}));
            this.showAd(this.pendingActivity, this.pendingAdId, this.pendingShowType, this.pendingAdTag, this.pendingAdLoggable, this.pendingShowDetailed, true);
        }

    }

    /**
     * Shows through one adapter that a RouteSelector option has already picked. Types 2, 6, 7 and
     * 9 attach to the shared container under id -1001 whatever the tag. Types 0, 8 and 10 use the
     * caller's id and attach only when a tag is given. requestAd then runs for every type.
     */
    static void showChannelAd(AdNetworkAdapter adapter, int adId, boolean emitEvent, String tag, Activity activity, int showType, boolean flag) {
        // The second event gets its suffix only when toggle Az is on, the adapter has queued items
        // for this id and type, and toggle Z or the caller's flag is true. For example, Az on and
        // queued, but Z and flag both false, gives an empty suffix.
        boolean hasQueued = ConfigManager.isToggleAz() && adapter.hasQueuedItems(adId, showType);
        String suffix = (ConfigManager.isToggleZ() || flag) && hasQueued ? decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}) : "";
        if (emitEvent) {
            evFeatCom.patternDot(decodeSalted(new byte[]{}, new byte[]{}, (byte) -89), decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}) + getAdTypeName(showType));
        }

        evFeatCom.patternDot(decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}), decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}) + getAdTypeName(showType) + suffix);
        DebugLog.warn(LOG_TAG, adapter.getAdName() + decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}) + adId + decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}) + showType);
        // Each check below tests a different showType value, so at most one container call runs.
        // Types 2 and 6 use showAd, 7 uses addToLayout and 9 uses placeLayout.
        if (showType == 2) {
            adapter.showAd(AdNetworkAdapter.getBannerContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, showType);
        }

        if (showType == 7) {
            adapter.addToLayout(AdNetworkAdapter.getBannerContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, showType);
        }

        if (showType == 9) {
            adapter.placeLayout(AdNetworkAdapter.getBannerContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, showType);
        }

        if (showType == 6) {
            adapter.showAd(AdNetworkAdapter.getBannerContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, showType);
        }

        // With a null or empty tag, types 0, 8 and 10 skip the container step and only requestAd
        // below runs.
        if (!TextUtils.isEmpty(tag)) {
            if (showType == 0) {
                adapter.showAd(AdNetworkAdapter.getBannerContainer(), new RelativeLayout.LayoutParams(-1, -1), adId, showType);
            }

            if (showType == 8) {
                adapter.addToLayout(AdNetworkAdapter.getBannerContainer(), new RelativeLayout.LayoutParams(-1, -1), adId, showType);
            }

            if (showType == 10) {
                adapter.placeLayout(AdNetworkAdapter.getBannerContainer(), new RelativeLayout.LayoutParams(-1, -1), adId, showType);
            }
        }

        // Runs for every type, including types that matched none of the checks above.
        adapter.requestAd(activity, adId, showType, tag);
        // The adapter's own type test decides the timestamp here. The direct walks in showAd stamp
        // only for type 2.
        if (AdNetworkAdapter.isInterstitialType(showType)) {
            AdNetworkAdapter.recordInterstitialTime();
        }

        equalityArc.showMessage(decodeSalted(new byte[]{}, new byte[]{}, (byte) -89), adapter.getAdName());
    }

    /**
     * Only the first call does work; later calls just log and return. An adapter is initialized
     * when it is active, or in every case when resolveMode is AdFormat.ALL.
     */
    public void initAds(final Activity activity) {
        DebugLog.warn(LOG_TAG, decodeSalted(new byte[]{}, new byte[]{}, (byte) -89));
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        for (AdNetworkAdapter adapter : serializationSourQualified.modules.values()) {
            if (!adapter.isActive() && serializationSourQualified.resolveMode() != AdFormat.ALL) {
                continue;
            }
            DebugLog.warn(LOG_TAG, decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}));
            adapter.initAds(activity);
        }
        // The container is created only if none exists yet. If one already exists, it is neither
        // replaced nor added to this activity.
        if (AdNetworkAdapter.getBannerContainer() == null) {
            AdNetworkAdapter.setSharedLayout(new RelativeLayout(activity));
            if (!this.overlayAdded) {
                this.overlayAdded = true;
                activity.addContentView(AdNetworkAdapter.getBannerContainer(), new ViewGroup.LayoutParams(-1, -1));
            }
        }

        // Registering the callback is what lets onReady fire later. The pending task is built from
        // this controller and the same activity.
        AdNetworkAdapter.setCallback(this);
        AdNetworkAdapter.setPendingTask(new ActivityActionTask(this, activity));
    }

    /**
     * Returns whether the configured interval, in seconds, has passed since
     * AdNetworkAdapter.lastBannerTime. A config value that is not a number falls back to 1 second.
     */
    public static boolean isDelayElapsed() {
        int interval;
        try {
            interval = Integer.parseInt(ConfigManager.getOverrideOrDefault(decodeSalted(new byte[]{}, new byte[]{}, (byte) -89), decodeSalted(new byte[]{}, new byte[]{}, (byte) -89)));
        } catch (NumberFormatException e) {
            DebugLog.debug(LOG_TAG, decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}));
            interval = 1;
        }

        // Converts to milliseconds. For example, "30" gives 30000. With lastBannerTime 1,000,000
        // and now 1,020,000, the check fails with 10 seconds left. At now 1,031,000 it passes and
        // logs 1 second past. Values above 2147483 seconds overflow this int product.
        interval *= 1000;
        DebugLog.verbose(LOG_TAG, decodeSalted(new byte[]{}, new byte[]{}, (byte) -89) + interval);
        long now = System.currentTimeMillis();
        // showAd calls recordBannerTime only after this returns true, so a refused attempt does
        // not restart the wait.
        if (now < AdNetworkAdapter.lastBannerTime + (long) interval) {
            DebugLog.debug(LOG_TAG, String.format(decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}), interval));
            DebugLog.warn(LOG_TAG, decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}) + interval / 1000 + decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}) + (AdNetworkAdapter.lastBannerTime + (long) interval - now) / 1000L + decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}));
            return false;
        } else {
            DebugLog.warn(LOG_TAG, decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}) + interval / 1000 + decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}) + (now - AdNetworkAdapter.lastBannerTime - (long) interval) / 1000L + decodeSalted(new byte[]{}, new byte[]{}, (byte) -89));
            return true;
        }
    }

    /**
     * Builds three route options, or four when toggle Ag is on. Each option pairs a per-adapter
     * scorer with a consumer, and RouteSelector.selectBest chooses among them. The first two use
     * dedicated price and show classes. The rest score by getHighestPrice for types 9 and 6 and
     * show through showChannelAd, with toggle Ak as its flag. showAd passes its detailed argument
     * in as emitEvent. The result is whatever selectBest returns.
     */
    private static boolean runFirstChain(final Activity activity, final int adId, final int showType, final boolean emitEvent, final String tag) {
        List<RouteOption> options = new ArrayList<>();
        RouteOption adsOption = new RouteOption();
        adsOption.name = decodeSalted(new byte[]{}, new byte[]{}, (byte) -89);
        adsOption.scorer = new InterstitialPriceFunction();
        adsOption.onSelected = new InterstitialShowConsumer(adId, emitEvent, tag, activity);
        options.add(adsOption);
        adsOption = new RouteOption();
        adsOption.name = decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{});
        adsOption.scorer = new InterstitialBPriceFunction();
        adsOption.onSelected = new InterstitialBShowConsumer(adId, emitEvent, tag, activity);
        options.add(adsOption);
        adsOption = new RouteOption();
        adsOption.name = decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{});
        adsOption.scorer = new ValueFunction() {
            @Override
            public Double apply(AdNetworkAdapter adapter) {
                return adapter.getHighestPrice(9);
            }
        };
        adsOption.onSelected = new ConnectionConsumer() {
            @Override
            public void accept(AdNetworkAdapter adapter) {
                AdDisplayController.showChannelAd(adapter, adId, emitEvent, tag, activity, 9, ConfigManager.isToggleAk());
            }
        };
        options.add(adsOption);
        if (ConfigManager.isToggleAg()) {
            adsOption = new RouteOption();
            adsOption.name = decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{});
            adsOption.scorer = new ValueFunction() {
                @Override
                public Double apply(AdNetworkAdapter adapter) {
                    return adapter.getHighestPrice(6);
                }
            };
            adsOption.onSelected = new ConnectionConsumer() {
                @Override
                public void accept(AdNetworkAdapter adapter) {
                    AdDisplayController.showChannelAd(adapter, adId, emitEvent, tag, activity, 6, ConfigManager.isToggleAk());
                    // Sets the static isDebug flag on AdNetworkAdapter after a type 6 show, which
                    // affects every later reader of that flag.
                    AdNetworkAdapter.isDebug = true;
                }
            };
            options.add(adsOption);
        }

        DebugLog.warn(LOG_TAG, decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}));
        // The array is sized exactly, so toArray fills it in place instead of allocating a new
        // one.
        RouteOption[] routeOptions = new RouteOption[options.size()];
        if (RouteSelector.selectBest(options.toArray(routeOptions), decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}))) {
            return true;
        } else {
            DebugLog.warn(LOG_TAG, decodeSalted(new byte[]{}, new byte[]{}, (byte) -89));
            return false;
        }
    }

    /**
     * Same scheme as runFirstChain, for types 0, 8 and 10 and with no optional entry. The flag
     * passed to showChannelAd is true when toggle B is on or that adapter reports isLoaded; it
     * only controls the event suffix.
     */
    private static boolean runSecondChain(final Activity activity, final int adId, final int showType, final boolean emitEvent, final String tag) {
        List<RouteOption> options = new ArrayList<>();
        RouteOption adsOption = new RouteOption();
        adsOption.name = decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{});
        adsOption.scorer = new ValueFunction() {
            @Override
            public Double apply(AdNetworkAdapter adapter) {
                return adapter.getHighestPrice(0);
            }
        };
        adsOption.onSelected = new ConnectionConsumer() {
            @Override
            public void accept(AdNetworkAdapter adapter) {
                AdDisplayController.showChannelAd(adapter, adId, emitEvent, tag, activity, 0, ConfigManager.isToggleB() || adapter.isLoaded());
            }
        };
        options.add(adsOption);
        adsOption = new RouteOption();
        adsOption.name = decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{});
        adsOption.scorer = new ValueFunction() {
            @Override
            public Double apply(AdNetworkAdapter adapter) {
                return adapter.getHighestPrice(8);
            }
        };
        adsOption.onSelected = new ConnectionConsumer() {
            @Override
            public void accept(AdNetworkAdapter adapter) {
                AdDisplayController.showChannelAd(adapter, adId, emitEvent, tag, activity, 8, ConfigManager.isToggleB() || adapter.isLoaded());
            }
        };
        options.add(adsOption);
        adsOption = new RouteOption();
        adsOption.name = decodeSalted(new byte[]{}, new byte[]{}, (byte) -89);
        adsOption.scorer = new ValueFunction() {
            @Override
            public Double apply(AdNetworkAdapter adapter) {
                return adapter.getHighestPrice(10);
            }
        };
        adsOption.onSelected = new ConnectionConsumer() {
            @Override
            public void accept(AdNetworkAdapter adapter) {
                AdDisplayController.showChannelAd(adapter, adId, emitEvent, tag, activity, 10, ConfigManager.isToggleB() || adapter.isLoaded());
            }
        };
        options.add(adsOption);
        DebugLog.warn(LOG_TAG, decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}));
        RouteOption[] routeOptions = new RouteOption[options.size()];
        if (RouteSelector.selectBest(options.toArray(routeOptions), decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}))) {
            return true;
        } else {
            DebugLog.warn(LOG_TAG, decodeSalted(new byte[]{}, new byte[]{}, (byte) -89));
            return false;
        }
    }

    /**
     * Reports AdNetworkAdapter.fullScreenShowing. showAdAfterInit goes ahead only while this is
     * false.
     */
    public boolean isReady() {
        return AdNetworkAdapter.fullScreenShowing;
    }

    /**
     * Answers in three stages. First, toggles force true for certain types. Next, any loaded
     * adapter is enough for types 0, 8 and 10. Last, it needs an adapter with queued items that is
     * active or allowed by AdFormat.ALL. For example, type 3 with toggle Au on returns true before
     * any adapter is consulted.
     */
    public boolean canShow(int adId, int showType) {
        DebugLog.warn(LOG_TAG, decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}) + adId + decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}) + showType);
        // && binds tighter than ||, so each toggle applies only to the types paired with it.
        // Toggle Z alone allows every type.
        if (ConfigManager.isToggleZ() || ConfigManager.isToggleB() && (showType == 0 || showType == 8 || showType == 10) || ConfigManager.isToggleC() && showType == 1 || ConfigManager.isToggleAk() && (showType == 2 || showType == 7) || ConfigManager.isToggleAu() && showType == 3) {
            return true;
        }

        for (AdNetworkAdapter adapter : serializationSourQualified.modules.values()) {
            if (adapter.isLoaded() && (showType == 0 || showType == 8 || showType == 10)) {
                return true;
            }
        }

        for (AdNetworkAdapter adapter : serializationSourQualified.modules.values()) {
            if (adapter.hasQueuedItems(adId, showType) && (adapter.isActive() || serializationSourQualified.resolveMode() == AdFormat.ALL)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Each early return below leaves the adShownMap entry already set to true. detailed, not
     * emitEvent, becomes the chains' emitEvent and controls the ranked branch's extra event. flag
     * true, passed by onReady, bypasses the caFeature hand-offs for type 2.
     */
    public void showAd(Activity activity, final int adId, final int showType, String tag, final boolean emitEvent, boolean detailed, boolean flag) {
        DebugLog.warn(LOG_TAG, decodeSalted(new byte[]{}, new byte[]{}, (byte) -89) + adId + decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}) + showType + decodeSalted(new byte[]{}, new byte[]{}, (byte) -89) + tag);
        AdNetworkAdapter.isHardwareAccelerated = false;
        // Marked before any gate, and cleared only by closeAdsOfType with id -1.
        this.adShownMap.put(adId, true);
        if (!serializationSourQualified.checkExpiry()) {
            return;
        }

        if (!serializationSourQualified.isSessionValid()) {
            return;
        }

        // Type 0 with any id except -1000 is rate limited by isDelayElapsed. Id -1000 skips the
        // wait and leaves the banner time untouched.
        if (showType == 0 && adId != -1000) {
            if (!isDelayElapsed()) {
                return;
            }

            AdNetworkAdapter.recordBannerTime();
        }

        // With toggle S, types 0, 8 and 10 are also refused when less than getRatioK milliseconds
        // have passed since lastShowTime. For example, a ratio of 5000 with 3000 ms elapsed
        // returns here.
        if (ConfigManager.isToggleS() && (showType == 0 || showType == 8 || showType == 10) && System.currentTimeMillis() - AdNetworkAdapter.lastShowTime < ConfigManager.getRatioK()) {
            DebugLog.error(LOG_TAG, decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}));
            return;
        }

        if (emitEvent) {
            DebugLog.warn(LOG_TAG, decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}) + buildAdJson(adId, showType));
            equalityArc.showMessage(decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}), this.buildAdJson(adId, showType));
        }

        evFeatCom.patternDot(decodeSalted(new byte[]{}, new byte[]{}, (byte) -89), decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}) + getAdTypeName(showType));
        DebugLog.warn(LOG_TAG, decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}));
        // Display mode 4 blocks type 2 outright, before any hand-off or adapter is tried.
        if (ConfigManager.getDisplayMode() == 4 && showType == 2) {
            DebugLog.warn(LOG_TAG, decodeSalted(new byte[]{}, new byte[]{}, (byte) -89));
            return;
        }

        // In mode 0 with toggle Ar, caFeature takes over when canShow fails for this id. It also
        // needs no type 7 or 9 item available under Az, and caFeature must report ready.
        if (ConfigManager.getDisplayMode() == 0 && showType == 2) {
            boolean queued = ConfigManager.isToggleAz() && (this.canShow(adId, 7) || this.canShow(adId, 9));
            if (ConfigManager.isToggleAr() && !this.canShow(adId, showType) && !queued && caFeature.checkReady()) {
                caFeature.runNextTask();
                return;
            }
        }

        // nextInt(100) yields 0 to 99, so getCountR of 30 merges 30 of the 100 possible draws. A
        // value of 100 or more always merges; 0 or less never does.
        boolean merged = false;
        if (ConfigManager.getDisplayMode() == 3 && showType == 2) {
            int percentage = (new Random()).nextInt(100);
            DebugLog.warn(LOG_TAG, decodeSalted(new byte[]{}, new byte[]{}, (byte) -89) + percentage);
            merged = ConfigManager.getCountR() > percentage;
        }

        // Snapshot for onReady, taken before the mode-2 hand-off below so a later replay uses
        // these exact arguments.
        if (ConfigManager.getDisplayMode() == 2 && showType == 2) {
            this.pendingActivity = activity;
            this.pendingAdId = adId;
            this.pendingShowType = showType;
            this.pendingAdTag = tag;
            this.pendingAdLoggable = emitEvent;
            this.pendingShowDetailed = detailed;
        }

        // Covers mode 1, or mode 3 when merged, for type 2 without flag. With toggle Ar off, it
        // returns whether or not caFeature ran. With Ar on, it returns only when caFeature was
        // ready; otherwise it falls through to the adapters.
        if ((ConfigManager.getDisplayMode() == 1 || merged) && showType == 2 && !flag) {
            if (!ConfigManager.isToggleAr()) {
                DebugLog.warn(LOG_TAG, decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}));
                if (caFeature.checkReady()) {
                    caFeature.runNextTask();
                }

                return;
            }

            if (caFeature.checkReady()) {
                DebugLog.warn(LOG_TAG, decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}));
                caFeature.runNextTask();
                return;
            }
        }

        // When caFeature is not ready in mode 2, the call falls through to the adapters below.
        if (ConfigManager.getDisplayMode() == 2 && showType == 2 && !flag && caFeature.checkReady()) {
            caFeature.runNextTask();
            return;
        }

        // The chains run only with toggle Az. If selectBest finds nothing, the call continues to
        // the per-adapter walks.
        if (ConfigManager.isToggleAz()) {
            if ((showType == 2 || showType == 7 || showType == 9) && runFirstChain(activity, adId, showType, detailed, tag)) {
                return;
            }

            if ((showType == 0 || showType == 8 || showType == 10) && runSecondChain(activity, adId, showType, detailed, tag)) {
                return;
            }
        }

        // RANKED and WEIGHTED use the scored entries. Every other mode takes the modules in map
        // iteration order.
        if (serializationSourQualified.resolveMode() != AdFormat.RANKED && serializationSourQualified.resolveMode() != AdFormat.WEIGHTED) {
            // Show through the first adapter that has something to show for this slot.
            for (AdNetworkAdapter adapter : serializationSourQualified.modules.values()) {
                // Under Az, type 2 also counts queued type 7 items, and type 0 also counts queued
                // type 8 or 10 items.
                boolean queuedInterstitialB = ConfigManager.isToggleAz() && showType == 2 && adapter.hasQueuedItems(adId, 7);
                boolean reload = ConfigManager.isToggleAz() && showType == 0 && (adapter.hasQueuedItems(adId, 8) || adapter.hasQueuedItems(adId, 10));
                // An adapter is skipped unless it has queued items, an Az fallback applies, or a
                // toggle forces its type. For types 0, 8 and 10, toggle B or isLoaded also counts.
                // Unlike the ranked branch, isActive is not checked.
                if (!adapter.hasQueuedItems(adId, showType) && !queuedInterstitialB && !reload && !ConfigManager.isToggleZ() && (!ConfigManager.isToggleB() && !adapter.isLoaded() || showType != 0 && showType != 8 && showType != 10) && (!ConfigManager.isToggleC() || showType != 1) && (!ConfigManager.isToggleAk() || showType != 2) && (!ConfigManager.isToggleAu() || showType != 3)) {
                    continue;
                }

                try {
                    // The suffix is added only when a forcing condition holds and the adapter also
                    // has something queued under one of the three checks.
                    String suffix = (ConfigManager.isToggleZ() || (ConfigManager.isToggleB() || adapter.isLoaded()) && (showType == 0 || showType == 8 || showType == 10) || ConfigManager.isToggleC() && showType == 1 || ConfigManager.isToggleAk() && showType == 2 || ConfigManager.isToggleAu() && showType == 3) && (adapter.hasQueuedItems(adId, showType) || queuedInterstitialB || reload) ? decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}) : "";
                    evFeatCom.patternDot(decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}), decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}) + getAdTypeName(showType) + suffix);
                    DebugLog.warn(LOG_TAG, adapter.getAdName() + decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}));
                    if (!TextUtils.isEmpty(tag)) {
                        adapter.showAd(AdNetworkAdapter.getBannerContainer(), new RelativeLayout.LayoutParams(-1, -1), adId, showType);
                    }

                    adapter.requestAd(activity, adId, showType, tag);
                    if (showType == 2) {
                        AdNetworkAdapter.recordInterstitialTime();
                    }

                    equalityArc.showMessage(decodeSalted(new byte[]{}, new byte[]{}, (byte) -89), adapter.getAdName());
                } catch (NullPointerException e) {
                    DebugLog.debug(LOG_TAG, decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}));
                } catch (NoClassDefFoundError e) {
                    DebugLog.debug(LOG_TAG, decodeSalted(new byte[]{}, new byte[]{}, (byte) -89));
                }
                return;
            }
        } else {
            // Walk the ranked entries and show through the first usable adapter.
            ArrayList<ScoreEntry> scoreEntries = serializationSourQualified.getLoadedModules();
            // With no true flag for this id, the ranked walk is abandoned, and the trailing event
            // below is not sent either.
            if (this.adShownMap.get(adId) == null || !this.adShownMap.get(adId)) {
                DebugLog.warn(LOG_TAG, decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}) + String.valueOf(this.adShownMap.get(adId)));
                return;
            }

            // Entries are tried in getLoadedModules order. Unlike the first branch, an entry that
            // fails a check or throws moves on to the next entry.
            for (int i = 0; i < scoreEntries.size(); ++i) {
                ScoreEntry scoreEntry = scoreEntries.get(i);
                DebugLog.warn(LOG_TAG, decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}) + scoreEntry.getName());

                try {
                    AdNetworkAdapter adapter = serializationSourQualified.modules.get(scoreEntry.getName());
                    boolean queuedInterstitialB = ConfigManager.isToggleAz() && showType == 2 && adapter.hasQueuedItems(adId, 7);
                    boolean reload = ConfigManager.isToggleAz() && showType == 0 && (adapter.hasQueuedItems(adId, 8) || adapter.hasQueuedItems(adId, 10));
                    if (adapter == null) {
                        continue;
                    }

                    if (!(adapter.hasQueuedItems(adId, showType) || queuedInterstitialB || reload || ConfigManager.isToggleZ() || (ConfigManager.isToggleB() || adapter.isLoaded()) && (showType == 0 || showType == 8 || showType == 10) || ConfigManager.isToggleC() && showType == 1 || ConfigManager.isToggleAk() && showType == 2 || ConfigManager.isToggleAu() && showType == 3)) {
                        continue;
                    }

                    // Inactive adapters are skipped here even when they qualified above.
                    if (!adapter.isActive()) {
                        continue;
                    }

                    // Same suffix rule as the first branch, written as nested conditionals: a
                    // forcing condition plus something queued gives the suffix, anything else
                    // gives an empty string.
                    String suffix = ConfigManager.isToggleZ() || (ConfigManager.isToggleB() || adapter.isLoaded()) && (showType == 0 || showType == 8 || showType == 10) || ConfigManager.isToggleC() && showType == 1 || ConfigManager.isToggleAk() && showType == 2 || ConfigManager.isToggleAu() && showType == 3 ? (!adapter.hasQueuedItems(adId, showType) && !queuedInterstitialB && !reload ? "" : decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{})) : "";
                    if (detailed) {
                        evFeatCom.patternDot(decodeSalted(new byte[]{}, new byte[]{}, (byte) -89), decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}) + getAdTypeName(showType));
                    }

                    evFeatCom.patternDot(decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}), decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}) + getAdTypeName(showType) + suffix);
                    DebugLog.warn(LOG_TAG, decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}) + adId + decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}) + showType);
                    if (!TextUtils.isEmpty(tag)) {
                        adapter.showAd(AdNetworkAdapter.getBannerContainer(), new RelativeLayout.LayoutParams(-1, -1), adId, showType);
                    }

                    adapter.requestAd(activity, adId, showType, tag);
                    if (showType == 2) {
                        AdNetworkAdapter.recordInterstitialTime();
                    }

                    // A hit is counted only after requestAd returns without throwing.
                    scoreEntry.incrementHits();
                    equalityArc.showMessage(decodeSalted(new byte[]{}, new byte[]{}, (byte) -89), scoreEntry.getName());
                    return;
                } catch (Exception e) {
                    // Any exception for one entry is logged and the loop continues with the next
                    // entry.
                    DebugLog.debug(decodeSalted(new byte[]{}, new byte[]{}, (byte) -89), e.getMessage());
                }
            }
        }

        // Reached when no chain or adapter showed anything. For type 2 it also sends the -1001/2
        // JSON through equalityArc.
        evFeatCom.patternDot(decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}), decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}) + getAdTypeName(showType));
        if (showType == 2) {
            DebugLog.warn(LOG_TAG, decodeSalted(new byte[]{}, new byte[]{}, (byte) -89) + this.buildAdJson(-1001, 2));
            equalityArc.showMessage(decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}), this.buildAdJson(-1001, 2));
        }
    }

    /**
     * Normal entry point. flag false keeps the caFeature hand-offs for type 2 active.
     */
    public void showAdWithLog(Activity activity, final int adId, final int showType, String tag, final boolean emitEvent, boolean detailed) {
        this.showAd(activity, adId, showType, tag, emitEvent, detailed, false);
    }

    /**
     * Shorthand with detailed false, so the chains and ranked walk emit no extra event.
     */
    public void showAdDefault(Activity activity, int adId, int showType, String tag, boolean emitEvent) {
        this.showAdWithLog(activity, adId, showType, tag, emitEvent, false);
    }

    /**
     * Each known code lays out 10dp by 10dp views with marginY 0. marginX is either screen width
     * minus 40dp or 40dp. -1003 and -1002 align top; -1005 and -1004 align to the bottom. For
     * example, with 40dp at 120 px on a 1080 px screen, -1005 uses marginX 960. The two
     * screen-width codes need context to be an Activity.
     */
    private void showAdForErrorCode(Context context, int errorCode) {
        switch (errorCode) {
            case -1005:
                this.layoutAdsInContainer(AdNetworkAdapter.getBannerContainer(), DensityUtils.getScreenWidth((Activity) context) - DensityUtils.dpToPx(context, 40.0F), 0, false, -1005, 1, DensityUtils.dpToPx(context, 10.0F), DensityUtils.dpToPx(context, 10.0F));
                break;
            case -1004:
                this.layoutAdsInContainer(AdNetworkAdapter.getBannerContainer(), DensityUtils.dpToPx(context, 40.0F), 0, false, -1004, 1, DensityUtils.dpToPx(context, 10.0F), DensityUtils.dpToPx(context, 10.0F));
                break;
            case -1003:
                this.layoutAdsInContainer(AdNetworkAdapter.getBannerContainer(), DensityUtils.getScreenWidth((Activity) context) - DensityUtils.dpToPx(context, 40.0F), 0, true, -1003, 1, DensityUtils.dpToPx(context, 10.0F), DensityUtils.dpToPx(context, 10.0F));
                break;
            case -1002:
                this.layoutAdsInContainer(AdNetworkAdapter.getBannerContainer(), DensityUtils.dpToPx(context, 40.0F), 0, true, -1002, 1, DensityUtils.dpToPx(context, 10.0F), DensityUtils.dpToPx(context, 10.0F));
                break;
            default:
                DebugLog.debug(LOG_TAG, decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}) + errorCode);
                break;
        }

    }

    public void showAdWithDelay(Context context, boolean emitEvent, boolean detailed) {
        this.showAdAfterInit(context, emitEvent, detailed, false);
    }

    /**
     * Runs after serializationSourQualified's default delay. It goes ahead when nothing full
     * screen is showing and either force is true or SessionGuard's time window is open. Otherwise
     * it sends the -1001/2 JSON through equalityArc and, with toggle F, sets the layout flag to 0.
     */
    public void showAdAfterInit(final Context context, final boolean emitEvent, final boolean detailed, final boolean force) {
        serializationSourQualified.runWithDefaultDelay(new Runnable() {
            @Override
            public void run() {
                DebugLog.warn(decodeSalted(new byte[]{}, new byte[]{}, (byte) -126), decodeTrailingKey(new byte[]{}, (byte) -126, new byte[]{}) + AdNetworkAdapter.fullScreenShowing);
                // With force, only isReady matters. Without it, the time window must also be open.
                if (force ? !AdDisplayController.this.isReady() : !AdDisplayController.this.isReady() && SessionGuard.isTimeWindowOpen()) {
                    int[] ids = AdDisplayController.pendingAdIds;
                    int total = ids.length;
                    // This config value decides whether the per-id layouts and shows run now and
                    // whether the pending task later calls closeAdsOfType for them.
                    final boolean flag = Boolean.parseBoolean(ConfigManager.getOverrideOrDefault(decodeTrailingKey(new byte[]{}, (byte) -126, new byte[]{}), decodeLeadingKey((byte) -126, new byte[]{}, new byte[]{})));
                    if (flag) {
                        try {
                            // The count comes from config, capped at the array length. For
                            // example, 3 with a length of 5 gives 3. If getInt throws, total keeps
                            // the full array length.
                            total = ConfigManager.getInt(decodeSalted(new byte[]{}, new byte[]{}, (byte) -126), 0);
                            total = Math.min(total, ids.length);
                            DebugLog.warn(decodeSalted(new byte[]{}, new byte[]{}, (byte) -126), decodeLeadingKey((byte) -126, new byte[]{}, new byte[]{}) + total);
                        } catch (Exception e) {
                            DebugLog.debug(decodeSalted(new byte[]{}, new byte[]{}, (byte) -126), e.getMessage());
                        }

                        if (total > 0) {
                            for (int i = 0; i < total; ++i) {
                                DebugLog.verbose(decodeSalted(new byte[]{}, new byte[]{}, (byte) -126), decodeTrailingKey(new byte[]{}, (byte) -126, new byte[]{}) + AdDisplayController.pendingAdIds[i]);
                                // Lays out each id first, then shows it as type 1 with the event
                                // on and no tag.
                                AdDisplayController.this.showAdForErrorCode(context, AdDisplayController.pendingAdIds[i]);
                                AdDisplayController.this.showAdDefault((Activity) context, AdDisplayController.pendingAdIds[i], 1, null, true);
                            }
                        } else {
                            DebugLog.verbose(decodeSalted(new byte[]{}, new byte[]{}, (byte) -126), decodeTrailingKey(new byte[]{}, (byte) -126, new byte[]{}));
                        }
                    }

                    // Sizes the shared container's views to the full screen under -1001, type 2,
                    // before the type 2 show.
                    AdDisplayController.this.layoutAdsInContainer(AdNetworkAdapter.getBannerContainer(), 0, 0, false, -1001, 2, DensityUtils.getScreenWidth((Activity) context), DensityUtils.getScreenHeight((Activity) context));
                    AdDisplayController.this.showAdWithLog((Activity) context, -1001, 2, null, emitEvent, detailed);
                    // Copied into a final local so the pending task calls closeAdsOfType for the
                    // same leading ids that were shown.
                    final int shownCount = total;
                    // Installs a pending task that, when the flag was set, calls closeAdsOfType
                    // for those ids with type 1 on equalityArc's current activity.
                    AdNetworkAdapter.setPendingTask(new Runnable() {
                        @Override
                        public void run() {
                            if (flag) {
                                Activity activity = equalityArc.getActivity();
                                if (shownCount > 0) {
                                    for (int i = 0; i < shownCount; ++i) {
                                        DebugLog.verbose(decodeLeadingKey((byte) 57, new byte[]{}, new byte[]{}), decodeLeadingKey((byte) 57, new byte[]{}, new byte[]{}) + AdDisplayController.pendingAdIds[i]);
                                        AdDisplayController.this.closeAdsOfType(activity, AdDisplayController.pendingAdIds[i], 1);
                                    }
                                } else {
                                    DebugLog.verbose(decodeLeadingKey((byte) 57, new byte[]{}, new byte[]{}), decodeLeadingKey((byte) 57, new byte[]{}, new byte[]{}));
                                }
                            }

                        }
                    });
                    return;
                }

                DebugLog.warn(decodeSalted(new byte[]{}, new byte[]{}, (byte) -126), decodeLeadingKey((byte) -126, new byte[]{}, new byte[]{}) + AdDisplayController.this.buildAdJson(-1001, 2));
                equalityArc.showMessage(decodeLeadingKey((byte) -126, new byte[]{}, new byte[]{}), AdDisplayController.this.buildAdJson(-1001, 2));
                if (ConfigManager.isToggleF()) {
                    AdNetworkAdapter.setLayoutFlag(0);
                }
            }
        });
    }

    public void showAdSimpleDefault(Context context, boolean emitEvent) {
        this.showAdWithDelay(context, emitEvent, false);
    }

    /**
     * Builds a small JSON object. Both numbers are shifted up by one, so adId -1001 and showType 2
     * give -1000 and 3. Any failure returns an empty string.
     */
    protected String buildAdJson(int adId, int showType) {
        try {
            JSONObject inner = new JSONObject();
            inner.put(decodeSalted(new byte[]{}, new byte[]{}, (byte) -89), "");
            inner.put(decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}), showType + 1);
            inner.put(decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}), adId + 1);
            return inner.toString();
        } catch (Exception e) {
            DebugLog.debug(LOG_TAG, decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}) + e.getMessage());
            return "";
        }
    }

    private static String getAdTypeName(int showType) {
        return AdNetworkAdapter.getTypeName(showType);
    }

    /**
     * Id -1 clears adShownMap for every id, so the ranked branch of showAd then refuses until an
     * id is marked again. Each adapter then gets preloadAds. One shared try wraps the loop, so an
     * exception from one adapter stops the calls for the remaining adapters.
     */
    public void closeAdsOfType(Activity activity, int adId, int showType) {
        try {
            DebugLog.debug(decodeSalted(new byte[]{}, new byte[]{}, (byte) -89), decodeSalted(new byte[]{}, new byte[]{}, (byte) -89));
            if (adId == -1) {
                this.adShownMap.clear();
            }

            for (AdNetworkAdapter adapter : serializationSourQualified.modules.values()) {
                DebugLog.debug(decodeSalted(new byte[]{}, new byte[]{}, (byte) -89), decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}) + adapter.getAdName());
                adapter.preloadAds(activity, adId, showType);
            }
        } catch (Exception e) {
            DebugLog.debug(LOG_TAG, decodeTrailingKey(new byte[]{}, (byte) -89, new byte[]{}) + e.getMessage());
        }

    }

    /**
     * Does nothing until initAds, or something else, has set the shared container.
     */
    public void showAdAtPosition(int marginX, int marginY, boolean alignTop, int adId, int showType, int width, int height) {
        if (AdNetworkAdapter.getBannerContainer() != null) {
            this.layoutAdsInContainer(AdNetworkAdapter.getBannerContainer(), marginX, marginY, alignTop, adId, showType, width, height);
        }

    }

    /**
     * Each adapter gets its own LayoutParams, whose WRAP_CONTENT defaults are replaced by width
     * and height. alignTop uses top and left margins. Otherwise rule 12,
     * RelativeLayout.ALIGN_PARENT_BOTTOM, pins the view to the bottom, with marginY as its bottom
     * margin.
     */
    public void layoutAdsInContainer(RelativeLayout container, int marginX, int marginY, boolean alignTop, int adId, int showType, int width, int height) {
        if (container != null) {
            for (AdNetworkAdapter adapter : serializationSourQualified.modules.values()) {
                DebugLog.debug(LOG_TAG, decodeLeadingKey((byte) -89, new byte[]{}, new byte[]{}) + adapter.getAdName());
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
                lp.width = width;
                lp.height = height;
                if (alignTop) {
                    lp.setMargins(marginX, marginY, 0, 0);
                } else {
                    lp.addRule(12);
                    lp.setMargins(marginX, 0, 0, marginY);
                }

                adapter.showAd(container, lp, adId, showType);
            }

        }
    }
}
