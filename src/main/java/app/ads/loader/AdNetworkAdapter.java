package app.ads.loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.applovin.mediation.MaxAdFormat;

import app.ads.codec.ByteDecoder;
import zenriVio.vxhup.text.DebugLog;

/* One ad network module. The mediation code ranks the modules by price and shows through one of them.
   Each module keeps one ad unit per show type (the engine's slot numbers, see TYPE_*): full-screen units
   are loaded ahead, expire, are shown and reloaded when hidden; view units (banner, native) are placed in
   a container and removed again. A failed load is retried with a growing delay up to getMaxRetries().
   The subclass talks to the ad SDK (MaxAdController) and reports the SDK's answers through the
   unitLoaded/unitFailed/unitDisplayed/unitHidden/unitDisplayFailed/unitRewarded/unitClicked methods,
   which hop to the main thread with the loader runnables. */
public abstract class AdNetworkAdapter {
    static final String TAG = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 77);

    public static final int TYPE_REWARDED = 0;
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_INTERSTITIAL = 2;
    public static final int TYPE_NATIVE = 3;
    public static final int TYPE_MREC = 4;
    public static final int TYPE_LEADER = 5;
    public static final int TYPE_REWARDED_INTERSTITIAL = 6;
    public static final int TYPE_INTERSTITIAL_B = 7;
    public static final int TYPE_REWARDED_B = 8;
    public static final int TYPE_INTERSTITIAL_C = 9;
    public static final int TYPE_REWARDED_C = 10;
    public static final int TYPE_APP_OPEN = 11;
    public static final int TYPE_COUNT = 12;

    // A loaded full-screen ad is dropped and reloaded after this time.
    public static final long EXPIRE_MS = 60L * 60L * 1000L;
    public static final int MAX_RETRIES = 3;
    public static final long RETRY_BASE_MS = 2000L;

    // A full-screen ad is on screen.
    public static boolean fullScreenShowing;
    public static boolean isDebug;
    public static boolean isHardwareAccelerated;
    public static boolean debugMode;
    public static long lastBannerTime;
    public static long lastShowTime;
    public static long lastInterstitialTime;

    private static RelativeLayout sharedLayout;
    private static ReadyCallback readyCallback;
    private static LoadCallback loadCallback;
    private static DismissListener dismissListener;
    private static AdViewCallback viewCallback;
    private static Runnable pendingTask;
    private static AdReadyCallback pendingReadyTask;
    private static final AdViewCallback NO_VIEW_CALLBACK = new AdViewCallback() {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdDismissed() {
        }

        @Override
        public void onAdError() {
        }
    };

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String name;
    // The placed view waiting to be hidden and removed (DestroyAdTask takes it).
    public AnchorState anchorToRemove;
    // A full-screen show was started and not yet hidden.
    public boolean adShown;
    // The user closed the placed view of the current slot.
    public boolean closedByUser;
    // The activity is in the foreground, so load results are passed on.
    public boolean displaying;
    public boolean initialized;
    protected Activity currentTarget;
    private boolean switchedOn = true;

    private final boolean[] loaded = new boolean[TYPE_COUNT];
    private final boolean[] loading = new boolean[TYPE_COUNT];
    private final double[] prices = new double[TYPE_COUNT];
    private final long[] expireAt = new long[TYPE_COUNT];
    private final Map<Integer, TaskQueues<Object>> queues = new HashMap<>();
    private int retryCount;
    private int slotIndex = TYPE_INTERSTITIAL;
    private String slotTag;
    private int slotAdId;
    private final Map<String, Long> firstShown = new HashMap<>();
    private final Map<String, Long> firstRequest = new HashMap<>();
    private final Map<String, Long> firstError = new HashMap<>();
    private final Map<String, Long> startTimes = new HashMap<>();
    private final Map<String, Long> endTimes = new HashMap<>();
    private final Map<String, Integer> seenCounts = new HashMap<>();
    private final Map<String, Integer> retryCounts = new HashMap<>();
    private final Map<String, Integer> requestCounts = new HashMap<>();

    protected AdNetworkAdapter(String name) {
        this.name = name;
        for (int i = 0; i < TYPE_COUNT; i++) {
            prices[i] = -1;
        }
    }

    // ---- SDK side, written by the subclass ----

    // Starts the SDK (once).
    protected abstract void startSdk(Activity activity);

    // Starts loading the full-screen unit of this show type.
    protected abstract void loadUnit(Activity activity, int showType);

    // Shows the loaded full-screen unit of this show type.
    protected abstract void showUnit(Activity activity, int showType, String tag);

    // Creates and starts loading the view ad of this show type; the AnchorState's ad is the SDK object.
    protected abstract AnchorState<Object> createView(Activity activity, int adId, int showType, String tag, AdViewCallback listener);

    // Releases the SDK object behind a removed view.
    protected abstract void destroyView(AnchorState<Object> anchor);

    // Drops the SDK object of a full-screen unit.
    protected abstract void dropUnit(int showType);

    // Sends the reward of a finished rewarded show to the engine.
    protected abstract void reportReward(int showType, String tag);

    public abstract String getAdUnitId();

    public abstract String getPlacementName();

    // ---- shared state ----

    public static boolean isFullScreen(int showType) {
        return showType == TYPE_REWARDED || showType == TYPE_INTERSTITIAL || showType == TYPE_REWARDED_INTERSTITIAL
                || showType == TYPE_INTERSTITIAL_B || showType == TYPE_REWARDED_B || showType == TYPE_INTERSTITIAL_C
                || showType == TYPE_REWARDED_C || showType == TYPE_APP_OPEN;
    }

    public static boolean isRewardedType(int showType) {
        return showType == TYPE_REWARDED || showType == TYPE_REWARDED_B || showType == TYPE_REWARDED_C
                || showType == TYPE_REWARDED_INTERSTITIAL;
    }

    // The interstitial slots, whose shows count for the cover ad's time window.
    public static boolean isInterstitialType(int showType) {
        return showType == TYPE_INTERSTITIAL || showType == TYPE_INTERSTITIAL_B || showType == TYPE_INTERSTITIAL_C;
    }

    public static String getTypeName(int showType) {
        return formatOf(showType).getLabel();
    }

    // The MAX ad format of a show type.
    public static MaxAdFormat formatOf(int showType) {
        switch (showType) {
            case TYPE_BANNER:
                return MaxAdFormat.BANNER;
            case TYPE_NATIVE:
                return MaxAdFormat.NATIVE;
            case TYPE_MREC:
                return MaxAdFormat.MREC;
            case TYPE_LEADER:
                return MaxAdFormat.LEADER;
            case TYPE_REWARDED:
            case TYPE_REWARDED_B:
            case TYPE_REWARDED_C:
                return MaxAdFormat.REWARDED;
            case TYPE_REWARDED_INTERSTITIAL:
                return MaxAdFormat.REWARDED_INTERSTITIAL;
            case TYPE_APP_OPEN:
                return MaxAdFormat.APP_OPEN;
            default:
                return MaxAdFormat.INTERSTITIAL;
        }
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void recordInterstitialTime() {
        lastInterstitialTime = System.currentTimeMillis();
    }

    public static void recordBannerTime() {
        lastBannerTime = System.currentTimeMillis();
    }

    public static RelativeLayout getBannerContainer() {
        return sharedLayout;
    }

    public static void setSharedLayout(RelativeLayout layout) {
        sharedLayout = layout;
    }

    // The shared container's visibility (View.VISIBLE = 0).
    public static void setLayoutFlag(int flag) {
        if (sharedLayout != null) {
            sharedLayout.setVisibility(flag);
        }
    }

    public static void setCallback(ReadyCallback callback) {
        readyCallback = callback;
    }

    public static void setCallback(LoadCallback callback) {
        loadCallback = callback;
    }

    public static void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    public static void setViewCallback(AdViewCallback callback) {
        viewCallback = callback;
    }

    // Run once when the next full-screen ad has been hidden.
    public static void setPendingTask(Runnable task) {
        pendingTask = task;
    }

    // Run once when the next full-screen ad is ready.
    public static void setPendingTask(AdReadyCallback task) {
        pendingReadyTask = task;
    }

    // ---- module state ----

    public String getName() {
        return name;
    }

    public String getAdName() {
        return name;
    }

    public String getAdId() {
        return name;
    }

    // The module's share in the ranking.
    public int getWeight() {
        return 1;
    }

    // The module is switched on; the ALL mode uses the modules that are not.
    public boolean isActive() {
        return switchedOn;
    }

    public void setActive(boolean on) {
        switchedOn = on;
    }

    public boolean isSwitchedOn() {
        return isActive();
    }

    // A rewarded unit is loaded.
    public boolean isLoaded() {
        return hasQueuedItems(-1, TYPE_REWARDED) || hasQueuedItems(-1, TYPE_REWARDED_B) || hasQueuedItems(-1, TYPE_REWARDED_C);
    }

    // The slot has something to show: a loaded, unexpired full-screen unit, or a view unit once started.
    public boolean hasQueuedItems(int adId, int showType) {
        if (showType < 0 || showType >= TYPE_COUNT) {
            return false;
        }
        if (!isFullScreen(showType)) {
            return initialized;
        }
        if (loaded[showType] && SystemClock.elapsedRealtime() >= expireAt[showType]) {
            expire(showType);
        }
        return loaded[showType];
    }

    // The price of the loaded unit of the slot; negative when there is none.
    public double getHighestPrice(int showType) {
        if (!hasQueuedItems(-1, showType) || !isFullScreen(showType)) {
            return -1;
        }
        return prices[showType];
    }

    // The cover (app-open) ad can be shown now.
    public boolean isReadyToShow() {
        return hasQueuedItems(-1, TYPE_APP_OPEN) && !fullScreenShowing;
    }

    public boolean isEligibleFor(Activity activity) {
        return activity != null && hasQueuedItems(-1, TYPE_APP_OPEN);
    }

    public boolean isActiveOn(Activity activity) {
        return isEligibleFor(activity) && !activity.isFinishing();
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getMaxRetries() {
        return MAX_RETRIES;
    }

    // Sets the failure count; 0 starts the retries afresh.
    public void setRetryCount(int count) {
        retryCount = count;
        if (count == 0) {
            mainHandler.post(new RetriesResetRunnable(this));
        }
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public Activity getCurrentTarget() {
        return currentTarget;
    }

    // ---- actions ----

    public void initAds(Activity activity) {
        currentTarget = activity;
        displaying = true;
        if (!initialized) {
            startSdk(activity);
            initialized = true;
        }
        mainHandler.post(new ReloadAdTask(this));
    }

    // The activity came back to the front.
    public void reportStatus(Activity activity) {
        if (activity != currentTarget) {
            mainHandler.post(new ActivityRunnable(this, activity));
        }
        mainHandler.post(new ResumeRunnable(this));
    }

    public void pause(Activity activity) {
        mainHandler.post(new PauseRunnable(this));
    }

    public void destroy(Activity activity) {
        mainHandler.post(new ReleaseActivityTask(this, activity));
        mainHandler.post(new DestroyModuleTask(this));
    }

    // Hides the placed views of the slot (all ad ids for -1); full-screen slots are loaded if empty.
    public void preloadAds(Activity activity, int adId, int showType) {
        if (isFullScreen(showType)) {
            if (!loaded[showType] && !loading[showType] && initialized) {
                loading[showType] = true;
                loadUnit(activity != null ? activity : currentTarget, showType);
            }
            return;
        }
        TaskQueues<Object> queue = getQueue(showType);
        for (AnchorState<Object> anchor : new ArrayList<>(queue.completed)) {
            if (adId == -1 || anchor.getAdId() == adId) {
                anchorToRemove = anchor;
                new DestroyAdTask(this).run();
            }
        }
    }

    // Shows the slot: a full-screen unit when loaded, a placed view made visible.
    public void requestAd(Activity activity, int adId, int showType, String tag) {
        if (activity != null) {
            currentTarget = activity;
        }
        if (!isFullScreen(showType)) {
            for (AnchorState<Object> anchor : getQueue(showType).completed) {
                if (anchor.getAdId() == adId) {
                    anchor.getAnchor().setVisibility(View.VISIBLE);
                }
            }
            return;
        }
        if (!hasQueuedItems(adId, showType) && isLoaded() && (showType == TYPE_REWARDED || showType == TYPE_REWARDED_B || showType == TYPE_REWARDED_C)) {
            // isLoaded() answers for the rewarded slots together: a loaded sibling takes the show
            showType = hasQueuedItems(adId, TYPE_REWARDED) ? TYPE_REWARDED : hasQueuedItems(adId, TYPE_REWARDED_B) ? TYPE_REWARDED_B : TYPE_REWARDED_C;
        }
        if (!hasQueuedItems(adId, showType) || fullScreenShowing) {
            DebugLog.warn(TAG, name + showType);
            return;
        }
        slotIndex = showType;
        slotAdId = adId;
        slotTag = tag;
        adShown = true;
        fullScreenShowing = true;
        lastShowTime = System.currentTimeMillis();
        showUnit(currentTarget, showType, tag);
    }

    public void showAd(RelativeLayout container, RelativeLayout.LayoutParams params, int adId, int showType) {
        place(container, params, adId, showType);
    }

    public void addToLayout(RelativeLayout container, RelativeLayout.LayoutParams params, int adId, int showType) {
        place(container, params, adId, showType);
    }

    public void placeLayout(RelativeLayout container, RelativeLayout.LayoutParams params, int adId, int showType) {
        place(container, params, adId, showType);
    }

    // Puts the view ad of (adId, showType) into the container, or moves the one already there.
    private void place(RelativeLayout container, RelativeLayout.LayoutParams params, int adId, int showType) {
        if (container == null || isFullScreen(showType) || showType < 0 || showType >= TYPE_COUNT || currentTarget == null) {
            return;
        }
        TaskQueues<Object> queue = getQueue(showType);
        for (AnchorState<Object> anchor : queue.completed) {
            if (anchor.getAdId() == adId) {
                anchor.getAnchor().setLayoutParams(params);
                return;
            }
        }
        AnchorState<Object> anchor = createView(currentTarget, adId, showType, slotTag,
                viewCallback != null ? viewCallback : NO_VIEW_CALLBACK);
        if (anchor == null) {
            return;
        }
        closedByUser = false;
        container.addView(anchor.getAnchor(), params);
        queue.completed.add(anchor);
    }

    // Loads the cover (app-open) unit for the activity; a module not started yet is started (and preloads).
    public void loadAppOpenUnit(Activity activity) {
        if (!initialized && activity != null) {
            initAds(activity);
            return;
        }
        if (activity != null) {
            currentTarget = activity;
        }
        preloadAds(currentTarget, -1, TYPE_APP_OPEN);
    }

    // Keeps the cover unit loaded so it can be shown once ready.
    public void loadAppOpenAd(Activity activity) {
        loadAppOpenUnit(activity);
    }

    // Shows the cover ad on the activity, on the main thread.
    public void postShow(final Activity activity) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                requestAd(activity, -1, TYPE_APP_OPEN, null);
            }
        });
    }

    // Ends the cover session: the loaded cover ad is dropped.
    public void onDetach() {
        expire(TYPE_APP_OPEN);
    }

    // ---- loading, expiry, retry ----

    public void scheduleLoad() {
        mainHandler.post(new LoadRunnable(this));
    }

    public void scheduleLoad(long delayMillis) {
        mainHandler.postDelayed(new ScheduleLoadRunnable(this), delayMillis);
    }

    public void scheduleReload() {
        scheduleLoad();
    }

    // Checks the loaded units for expiry after the delay.
    public void scheduleTimeout(long delayMillis) {
        mainHandler.postDelayed(new ExpiryCheckRunnable(this), delayMillis);
    }

    private void expire(int showType) {
        if (!loaded[showType]) {
            return;
        }
        loaded[showType] = false;
        prices[showType] = -1;
        dropUnit(showType);
    }

    private long retryDelay() {
        return RETRY_BASE_MS << Math.min(retryCount - 1, 5);
    }

    // ---- SDK answers (any thread) ----

    // The callbacks hear of it when the module goes from no ready full-screen unit to one.
    protected void unitLoaded(int showType, double revenue) {
        boolean becameReady = true;
        for (int type = 0; type < TYPE_COUNT; type++) {
            if (loaded[type] && isFullScreen(type)) {
                becameReady = false;
            }
        }
        loading[showType] = false;
        loaded[showType] = true;
        prices[showType] = revenue;
        expireAt[showType] = SystemClock.elapsedRealtime() + EXPIRE_MS;
        retryCount = 0;
        if (becameReady) {
            mainHandler.post(new ReadyRunnable(this));
        }
        mainHandler.post(new ScheduleExpiryCheckRunnable(this, EXPIRE_MS));
    }

    // Once the loads under way have all answered, one failure of the round is retried.
    protected void unitFailed(int showType) {
        loading[showType] = false;
        loaded[showType] = false;
        prices[showType] = -1;
        for (boolean busy : loading) {
            if (busy) {
                return;
            }
        }
        mainHandler.post(new RetryRunnable(this));
    }

    protected void unitDisplayed(int showType) {
        mainHandler.post(new ShownRunnable(this));
    }

    protected void unitHidden(int showType) {
        mainHandler.post(new HiddenRunnable(this));
    }

    protected void unitDisplayFailed(int showType) {
        mainHandler.post(new ShowFailedRunnable(this));
    }

    protected void unitRewarded(int showType) {
        mainHandler.post(new RewardedRunnable(this));
    }

    protected void unitClicked(int showType) {
        mainHandler.post(new ClickedRunnable(this));
    }

    protected void viewLoaded(AnchorState<Object> anchor) {
        mainHandler.post(new ViewLoadedTask(this));
    }

    protected void viewFailed(AnchorState<Object> anchor) {
        mainHandler.post(new ViewFailedRunnable(this));
    }

    // The user closed the view of the slot.
    protected void viewClosed(int showType) {
        slotIndex = showType;
        closedByUser = true;
        mainHandler.post(new ViewClosedTask(this));
    }

    // ---- hooks run on the main thread by the loader runnables ----

    // Starts the loads of the empty full-screen units.
    public void onPrepare() {
        if (!initialized || currentTarget == null) {
            return;
        }
        for (int type = 0; type < TYPE_COUNT; type++) {
            if (isFullScreen(type) && !loaded[type] && !loading[type]) {
                loading[type] = true;
                loadUnit(currentTarget, type);
            }
        }
    }

    // A full-screen unit is ready: tell the callbacks.
    public void onReady() {
        if (loadCallback != null) {
            loadCallback.onLoaded();
        }
        if (readyCallback != null) {
            readyCallback.onReady();
        }
        AdReadyCallback task = pendingReadyTask;
        pendingReadyTask = null;
        if (task != null) {
            task.onAdReady();
        }
    }

    // A load failed: count it and retry with a growing delay until the limit.
    public void onLoadFailed() {
        retryCount++;
        if (loadCallback != null) {
            loadCallback.onFailed();
        }
        if (retryCount < getMaxRetries()) {
            mainHandler.post(new RetryLoadRunnable(this, retryDelay()));
        } else {
            mainHandler.post(new ErrorReportRunnable(this));
        }
    }

    // Drops the expired full-screen units and reloads them.
    public void onExpiryCheck() {
        long now = SystemClock.elapsedRealtime();
        boolean dropped = false;
        for (int type = 0; type < TYPE_COUNT; type++) {
            if (loaded[type] && now >= expireAt[type] && !(adShown && type == slotIndex)) {
                expire(type);
                dropped = true;
            }
        }
        if (dropped) {
            scheduleReload();
        }
    }

    // The full-screen ad is on screen: its unit is used up.
    public void onShown() {
        fullScreenShowing = true;
        loaded[slotIndex] = false;
        prices[slotIndex] = -1;
    }

    // The full-screen ad was closed: run the pending task, tell the cover listener, reload.
    public void onDismiss() {
        adShown = false;
        fullScreenShowing = false;
        Runnable task = pendingTask;
        pendingTask = null;
        if (task != null) {
            task.run();
        }
        if (slotIndex == TYPE_APP_OPEN && dismissListener != null) {
            dismissListener.onComplete();
        }
        mainHandler.post(new RefreshRunnable(this));
    }

    // The full-screen ad could not be shown: the slot is free again and reloaded.
    public void onShowFailed() {
        adShown = false;
        fullScreenShowing = false;
        expire(slotIndex);
        mainHandler.post(new RefreshRunnable(this));
    }

    // A rewarded show earned its reward.
    public void onRewarded() {
        if (isRewardedType(slotIndex)) {
            reportReward(slotIndex, slotTag);
        }
    }

    // The full-screen ad was clicked.
    public void onClicked() {
        DebugLog.warn(TAG, name + slotIndex + slotAdId);
    }

    // A view ad loaded.
    public void onViewLoaded() {
        (viewCallback != null ? viewCallback : NO_VIEW_CALLBACK).onAdLoaded();
    }

    // A view ad failed to load.
    public void onViewFailed() {
        (viewCallback != null ? viewCallback : NO_VIEW_CALLBACK).onAdError();
    }

    // The user closed the view of the slot: the slot is cleared.
    public void onViewClosed() {
        closedByUser = false;
    }

    // The retries start afresh: reload what is empty.
    public void onRetriesReset() {
        onPrepare();
    }

    // The activity is in front again.
    public void onResume() {
        displaying = true;
        onPrepare();
    }

    public void onPause() {
        displaying = false;
    }

    // The module is released: every placed view is removed and every unit dropped.
    public void onDestroy() {
        for (Integer type : new ArrayList<>(queues.keySet())) {
            resetSlot(type);
        }
        for (int type = 0; type < TYPE_COUNT; type++) {
            expire(type);
            loading[type] = false;
        }
        initialized = false;
    }

    public void onStart() {
        onPrepare();
    }

    public void onClose() {
        onDismiss();
    }

    public void releaseFor(Activity activity) {
        if (activity != null && activity == currentTarget) {
            displaying = false;
        }
    }

    public void prepareFor(Activity activity) {
        currentTarget = activity;
        displaying = true;
    }

    // ---- placed views ----

    public TaskQueues<Object> getQueue(int showType) {
        TaskQueues<Object> queue = queues.get(showType);
        if (queue == null) {
            queue = new TaskQueues<>();
            queues.put(showType, queue);
        }
        return queue;
    }

    // Removes every placed view of the slot.
    public void resetSlot(int showType) {
        TaskQueues<Object> queue = getQueue(showType);
        for (AnchorState<Object> anchor : new ArrayList<>(queue.completed)) {
            queue.completed.remove(anchor);
            removeItem(anchor);
        }
    }

    // Takes a hidden view out of its container and releases its ad.
    public void removeItem(AnchorState anchor) {
        if (anchor == null) {
            return;
        }
        anchor.setActive(false);
        View view = anchor.getAnchor();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        destroyView(anchor);
    }

    // A placed view was hidden.
    public void onViewHidden(int adId, int showType, String tag, String adUnitId, String placement) {
        DebugLog.warn(TAG, name + showType + adId + tag + adUnitId + placement);
    }

    // ---- bookkeeping per ad unit / placement ----

    public void markFirstShown(String key) {
        putFirst(firstShown, key);
    }

    public void recordFirstRequest(String key) {
        putFirst(firstRequest, key);
    }

    public void recordFirstError(String key) {
        putFirst(firstError, key);
    }

    public void markStartTimes(String key) {
        startTimes.put(key, System.currentTimeMillis());
    }

    public void markEndTimes(String key) {
        endTimes.put(key, System.currentTimeMillis());
    }

    public void markSeen(String key) {
        count(seenCounts, key);
    }

    public void markRetry(String key) {
        count(retryCounts, key);
    }

    public void reportAdRequest(String key) {
        count(requestCounts, key);
    }

    private static void putFirst(Map<String, Long> map, String key) {
        if (!map.containsKey(key)) {
            map.put(key, System.currentTimeMillis());
        }
    }

    private static void count(Map<String, Integer> map, String key) {
        Integer n = map.get(key);
        map.put(key, n == null ? 1 : n + 1);
    }

    // ---- businessIncrement members ----
    // Members called from app/zenriVio/businessIncrement (the mediation, session and launch code).
    // The launch ads of InterstitialAdManager/TaskHost use one unit per orientation.
    public static final int TYPE_LANDSCAPE = TYPE_INTERSTITIAL_B;
    public static final int TYPE_PORTRAIT = TYPE_INTERSTITIAL_C;
    public static final int DEFAULT_AD_ID = -1001;

    // The fallback views the "show next" calls use when no module can take the show (none is set).
    public interface FallbackAd {
        void retry();

        void onShow();

        void hide();
    }

    private static FallbackAd splashAd;
    private static FallbackAd bannerAdView;
    private static FallbackAd nativeAdView;
    // Suffixes of the "show next" events.
    public static String priorityMessage = "";
    public static String logMessage = "";
    public static String errorMessage = "";
    // Set inside caFeature.setDelaySeconds the first time it sets a delay (of 290 ms or more), which then counts from lastShowTime.
    public static boolean delayStarted;
    // The banner scheduler holds its shows.
    public static boolean paused;
    public static boolean bannerShown;
    public static boolean schedulingStopped;
    public static boolean sdkInitialized;
    // The last manual show (caFeature's cooldown) and the last launch-ad request (InterstitialAdManager).
    public static long lastEventTime;
    public static long lastRequestTime;
    public static long delayMillis;

    // The launch polls mark the loaded portrait/landscape unit once.
    private boolean landscapeMarked;
    private boolean portraitMarked;

    public static FallbackAd getSplashAd() {
        return splashAd;
    }

    public static FallbackAd getBannerAdView() {
        return bannerAdView;
    }

    public static FallbackAd getNativeAdView() {
        return nativeAdView;
    }

    public static void setDelayMillis(long millis) {
        delayMillis = millis;
    }

    public static void setInitialized(boolean initialized) {
        sdkInitialized = initialized;
    }

    public static RelativeLayout getSplashContainer() {
        return getBannerContainer();
    }

    public static void setSharedContainer(RelativeLayout layout) {
        setSharedLayout(layout);
    }

    public static void setLayoutMode(int flag) {
        setLayoutFlag(flag);
    }

    // A non-manual show: caFeature.isDelayElapsed counts from here.
    public static void recordShowTime() {
        lastShowTime = System.currentTimeMillis();
    }

    public static void updateTimestampAndVerify() {
        recordShowTime();
    }

    // A manual show: caFeature.isCooldownElapsed counts from here.
    public static void updateTimestamp() {
        lastEventTime = System.currentTimeMillis();
    }

    public static void recordRequestTime() {
        lastRequestTime = System.currentTimeMillis();
    }

    // A full-screen ad is on screen already (portrait / landscape check of the launch ads).
    public static boolean isBannerEnabled() {
        return fullScreenShowing;
    }

    public static boolean isInterstitialEnabled() {
        return fullScreenShowing;
    }

    public String getId() {
        return getName();
    }

    public String getLabel() {
        return getName();
    }

    public String getNetworkName() {
        return getName();
    }

    // The unit of the slot is loaded and nothing full-screen is on screen.
    private boolean readyFor(int showType) {
        return hasQueuedItems(-1, showType) && !fullScreenShowing;
    }

    private boolean loadedOrLoading(int showType) {
        return hasQueuedItems(-1, showType) || loading[showType];
    }

    private void show(int showType) {
        requestAd(currentTarget, -1, showType, null);
    }

    // Loads the slot's unit on the activity; a module not started yet is started (which loads every unit).
    private void loadFor(Activity activity, int showType) {
        if (activity != null) {
            currentTarget = activity;
        }
        if (!initialized) {
            initAds(currentTarget);
            return;
        }
        preloadAds(currentTarget, -1, showType);
    }

    private void setPrice(int showType, double value) {
        if (loaded[showType]) {
            prices[showType] = value;
        }
    }

    // ---- state ----

    public boolean isReady() {
        return isActive();
    }

    public boolean isAvailable() {
        return !fullScreenShowing;
    }

    public boolean canShow() {
        return readyFor(TYPE_INTERSTITIAL);
    }

    public boolean isOverlayVisible() {
        return readyFor(TYPE_INTERSTITIAL);
    }

    public boolean isInterstitialBReady() {
        return readyFor(TYPE_INTERSTITIAL_B);
    }

    public boolean isInterstitialCReady() {
        return readyFor(TYPE_INTERSTITIAL_C);
    }

    public boolean isRewardedReady() {
        return readyFor(TYPE_REWARDED);
    }

    public boolean isRewardedBReady() {
        return readyFor(TYPE_REWARDED_B);
    }

    public boolean isLandscapeReady() {
        return readyFor(TYPE_LANDSCAPE);
    }

    public boolean isLandscapeLaunchReady() {
        return isLandscapeReady();
    }

    public boolean isLandscapeUnitReady() {
        return isLandscapeReady();
    }

    public boolean isReadyForLandscape() {
        return isLandscapeReady();
    }

    public boolean isPortraitReady() {
        return readyFor(TYPE_PORTRAIT);
    }

    public boolean isPortraitUnitReady() {
        return isPortraitReady();
    }

    public boolean isReadyForPortrait() {
        return isPortraitReady();
    }

    public boolean supportsLandscape() {
        return isActive();
    }

    public boolean supportsPortrait() {
        return isActive();
    }

    // The launch units are loaded or loading; the marks are set once by the launch polls.
    public boolean isLandscapeLoadedOrLoading() {
        return loadedOrLoading(TYPE_LANDSCAPE);
    }

    public boolean isLandscapeRequested() {
        return isLandscapeLoadedOrLoading();
    }

    public boolean isPortraitLoadedOrLoading() {
        return loadedOrLoading(TYPE_PORTRAIT);
    }

    public boolean isPortraitRequested() {
        return isPortraitLoadedOrLoading();
    }

    public boolean isLandscapeMarked() {
        return landscapeMarked;
    }

    public boolean isLandscapeLaunchMarked() {
        return landscapeMarked;
    }

    public boolean isLandscapeUnitMarked() {
        return landscapeMarked;
    }

    public void setLandscapeMarked(boolean marked) {
        landscapeMarked = marked;
    }

    public void setLandscapeUnitMarked(boolean marked) {
        landscapeMarked = marked;
    }

    public boolean isPortraitUnitMarked() {
        return portraitMarked;
    }

    public boolean isPortraitMarked() {
        return portraitMarked;
    }

    public void setPortraitMarked(boolean marked) {
        portraitMarked = marked;
    }

    public void setPortraitUnitMarked(boolean marked) {
        portraitMarked = marked;
    }

    // While a launch unit is marked, its expiry is checked after the delay.
    public void scheduleRetry(long delayMillis) {
        scheduleTimeout(delayMillis);
    }

    public void scheduleReconnect(long delayMillis) {
        scheduleTimeout(delayMillis);
    }

    public void resumeAt(long delayMillis) {
        scheduleTimeout(delayMillis);
    }

    // ---- prices (negative: nothing loaded) ----

    public double getInterstitialPrice() {
        return getHighestPrice(TYPE_INTERSTITIAL);
    }

    public double getAppOpenPrice() {
        return getHighestPrice(TYPE_APP_OPEN);
    }

    public double getRewardedInterstitialPrice() {
        return getHighestPrice(TYPE_REWARDED_INTERSTITIAL);
    }

    public double getRewardedPrice() {
        return getHighestPrice(TYPE_REWARDED);
    }

    public double getRewardedBPrice() {
        return getHighestPrice(TYPE_REWARDED_B);
    }

    public double getRewardedCPrice() {
        return getHighestPrice(TYPE_REWARDED_C);
    }

    // After a show the route's value is set (0: the unit no longer wins the next ranking).
    public void setInterstitialPrice(double value) {
        setPrice(TYPE_INTERSTITIAL, value);
    }

    public void setInterstitialUnitPrice(double value) {
        setPrice(TYPE_INTERSTITIAL, value);
    }

    public void setAppOpenPrice(double value) {
        setPrice(TYPE_APP_OPEN, value);
    }

    public void setRewardedInterstitialPrice(double value) {
        setPrice(TYPE_REWARDED_INTERSTITIAL, value);
    }

    public void setRewardedPrice(double value) {
        setPrice(TYPE_REWARDED, value);
    }

    public void setRewardedBPrice(double value) {
        setPrice(TYPE_REWARDED_B, value);
    }

    public void setRewardedCPrice(double value) {
        setPrice(TYPE_REWARDED_C, value);
    }

    // ---- failure count ----

    public int getFailureCount() {
        return getRetryCount();
    }

    public int getAdCount() {
        return getRetryCount();
    }

    public void setDisplayOrder(int count) {
        setRetryCount(count);
    }

    public void setFailureCount(int count) {
        setRetryCount(count);
    }

    // ---- shows ----

    public void showInterstitial() {
        show(TYPE_INTERSTITIAL);
    }

    public void showInterstitialAd() {
        show(TYPE_INTERSTITIAL);
    }

    public void showInterstitialDirectly() {
        show(TYPE_INTERSTITIAL);
    }

    public void showInterstitialByWeight() {
        show(TYPE_INTERSTITIAL);
    }

    public void showInterstitialB() {
        show(TYPE_INTERSTITIAL_B);
    }

    public void showInterstitialC() {
        show(TYPE_INTERSTITIAL_C);
    }

    public void showAppOpenUnit() {
        show(TYPE_APP_OPEN);
    }

    public void showAppOpen() {
        show(TYPE_APP_OPEN);
    }

    public void showRewardedInterstitial() {
        show(TYPE_REWARDED_INTERSTITIAL);
    }

    public void showRewarded() {
        show(TYPE_REWARDED);
    }

    public void showRewardedB() {
        show(TYPE_REWARDED_B);
    }

    public void showRewardedC() {
        show(TYPE_REWARDED_C);
    }

    public void showLandscapeUnit() {
        show(TYPE_LANDSCAPE);
    }

    public void showLandscapeLaunchUnit() {
        showLandscapeUnit();
    }

    public void showPortraitUnit() {
        show(TYPE_PORTRAIT);
    }

    public void showPortraitLaunchUnit() {
        showPortraitUnit();
    }

    // ---- loads on the activity ----

    public void loadLandscapeUnit(Activity activity) {
        loadFor(activity, TYPE_LANDSCAPE);
    }

    public void loadPortraitUnit(Activity activity) {
        loadFor(activity, TYPE_PORTRAIT);
    }

    public void loadPortraitLaunchUnit(Activity activity) {
        loadPortraitUnit(activity);
    }

    public void loadInterstitialUnit(Activity activity) {
        loadFor(activity, TYPE_INTERSTITIAL);
    }

    public void loadAppOpen(Activity activity) {
        loadFor(activity, TYPE_APP_OPEN);
    }

    public void loadInterstitialB(Activity activity) {
        loadFor(activity, TYPE_INTERSTITIAL_B);
    }

    public void loadInterstitialC(Activity activity) {
        loadFor(activity, TYPE_INTERSTITIAL_C);
    }

    public void loadRewardedInterstitial(Activity activity) {
        loadFor(activity, TYPE_REWARDED_INTERSTITIAL);
    }

    public void loadRewarded(Activity activity) {
        loadFor(activity, TYPE_REWARDED);
    }

    public void loadRewardedBUnit(Activity activity) {
        loadFor(activity, TYPE_REWARDED_B);
    }

    public void loadRewardedCUnit(Activity activity) {
        loadFor(activity, TYPE_REWARDED_C);
    }

    public void loadRewardedUnit(Activity activity) {
        loadFor(activity, TYPE_REWARDED);
    }

    public void loadRewardedB(Activity activity) {
        loadFor(activity, TYPE_REWARDED_B);
    }

    public void loadRewardedC(Activity activity) {
        loadFor(activity, TYPE_REWARDED_C);
    }

    // ---- the banner scheduler ----

    public void prepareForActivity(Activity activity) {
        prepareFor(activity);
    }

    public void attachView(RelativeLayout container, RelativeLayout.LayoutParams params) {
        showAd(container, params, DEFAULT_AD_ID, TYPE_BANNER);
    }

    public void attachContainer(RelativeLayout container, RelativeLayout.LayoutParams params) {
        attachView(container, params);
    }

    public void startPreload() {
        scheduleLoad();
    }

    // ---- reset / reload ----

    public void resetState() {
        scheduleLoad();
    }

    public void scheduleRetry() {
        setRetryCount(0);
    }

    public void clearLaunchMarks() {
        landscapeMarked = false;
        portraitMarked = false;
    }

    public void resetRetries() {
        setRetryCount(0);
    }

    // Every loaded full-screen unit is dropped (and reloaded by the next load).
    public void clearAdUnitId() {
        for (int type = 0; type < TYPE_COUNT; type++) {
            expire(type);
        }
    }

    public void clearClickEvent() {
        closedByUser = false;
    }

    public void reload() {
        scheduleReload();
    }

    public void resetDelay() {
        clearLaunchMarks();
    }

    // ActivityWatcher finished the tracked (ad) activity: a full-screen ad shown there is over.
    public void onStateChange(boolean closed) {
        if (closed && adShown) {
            onDismiss();
        }
    }
    // ---- end businessIncrement members ----
}
