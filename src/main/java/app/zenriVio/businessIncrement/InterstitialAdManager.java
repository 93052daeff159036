/*
 * Manages interstitial ads through one lazily created instance. Static entry points hand work to
 * that instance. It checks a chain of gates, asks each adapter in
 * serializationSourQualified.modules whether a unit is ready for the current orientation, and
 * posts tasks to the main thread to check state, pick an adapter or retry later. startSession
 * attaches the activity first and then schedules loading. showAd stores the request time in
 * AdNetworkAdapter, and isCooldownOver reads it back, so each shown ad starts the cooldown that
 * later checks enforce.
 */
package app.zenriVio.businessIncrement;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.ads.codec.ByteDecoder;

import app.ads.loader.AdNetworkAdapter;
import draneFen.iteImmeAs.modBitPro.conGame;

import app.sybeNo.palette.config.ConfigManager;
import sybeNo.orientation.parseCo.OrientationManager;
import zenriVio.vxhup.text.DebugLog;
import app.sybeNo.palette.enBreakpoint.EventTracker;

/**
 * 插页广告具体实现类
 */
public class InterstitialAdManager extends ViewController {
    static final int retryLimit = 30;
    /**
     * Created on the first getInstance call and reused for the life of the process.
     */
    private static InterstitialAdManager instance;

    /**
     * Used by scheduleAfter as the post delay for both DelayedRetry and BatchTask, so a load never
     * begins sooner than 2000 ms after scheduling.
     */
    private  static final long intervalMillis = 2000;
    static String logTag = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 61);
    static int loadCount = 0;
    static int failCount = 0;

    /**
     * Private so getInstance is the only way to obtain the manager.
     */
    private InterstitialAdManager() {

    }

    @SuppressLint("NamingConventionWarning")
    public static void logStatus() {
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 61, new byte[]{}, new byte[]{}));
    }

    @SuppressLint("NamingConventionWarning")
    public static  void releaseAll() {

        DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 61));
        // Detaches every registered adapter. It works on the shared module map directly, so it
        // does not create the instance.
        for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
            module.onDetach();
        }
    }

    /**
     * Synchronized on the class. The result comes from isActive, so it is true as soon as any one
     * adapter has a unit ready for the current orientation.
     */
    public static  synchronized boolean isAdReady() {
        return getInstance().isActive();
    }

    public static  void attachActivity(Activity activity) {
        getInstance().attachTo(activity);
    }

    public static boolean canShow() {
        return getInstance().checkConditions();
    }

    /**
     * The gates run in a fixed order, and the first one that fails logs and returns false. Later
     * checks, including their config reads, are then skipped.
     */
    public boolean checkConditions() {
        // 1. 过期检查
        if (!serializationSourQualified.checkExpiry()) {
            DebugLog.error(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 61));
            return false;
        }

        // 2. 配置开关检查
        if (!ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 61, new byte[]{}).equals(ConfigManager.getString(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 61)))) {
            DebugLog.error(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 61, new byte[]{}));
            return false;
        }

        // 3. 请求间隔时间

        if (!isCooldownOver()) {
            DebugLog.error(logTag, ByteDecoder.decodeLeadingKey((byte) 61, new byte[]{}, new byte[]{}));
            return false;
        }

        // 4. 配置项检查
        String value = ConfigManager.getOverrideOrDefault(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 61, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 61, new byte[]{}));
        if (!ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 61, new byte[]{}).equals(value)) {
            DebugLog.error(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 61, new byte[]{}));
            return false;
        }

        // 5. 横竖屏判断

        if (OrientationManager.isLandscapeLocked()) {
            if (AdNetworkAdapter.isBannerEnabled()) {
                DebugLog.error(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 61));
                return false;
            }
        } else {
            if (AdNetworkAdapter.isInterstitialEnabled()) {
                DebugLog.error(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 61));
                return false;
            }
        }

        return true;
    }

    @SuppressLint("NamingConventionWarning")
    public static  void scheduleLoadAfter(long delayMillis) {
        getInstance().scheduleAfter(delayMillis);
    }
    @SuppressLint("NamingConventionWarning")
    public static void logInit() {
        DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 61));
    }

    /**
     * The event is tracked and the request time recorded before the unit is shown, so the cooldown
     * window opens at this call.
     */
    void showAd(AdNetworkAdapter module, boolean landscape) {
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 61, new byte[]{}, new byte[]{}) + module.getName());

        EventTracker.trackEvent(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 61), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 61, new byte[]{}));
        AdNetworkAdapter.recordRequestTime();

        if (landscape) {
            DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 61, new byte[]{}));
            module.showLandscapeUnit();
        } else {
            DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 61, new byte[]{}, new byte[]{}));
            module.showPortraitUnit();
        }
    }

    /**
     * Static bridge that lets posted tasks reach the package-private instance method.
     */
    static void showAd(InterstitialAdManager self, AdNetworkAdapter module, boolean landscape) {
        self.showAd(module, landscape);
    }

    public  static void stopAd() {
        getInstance().start();
    }

    @Override
    public boolean isActive() {
        // Adapters are scanned in the order of the map's values(). The first one ready for the
        // current orientation wins if its switch is on, or if the resolved mode is INTERSTITIAL,
        // in which case any ready adapter qualifies.
        for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
            if (OrientationManager.isLandscapeLocked()) {
                if (module.isLandscapeReady() && (module.isSwitchedOn() || serializationSourQualified.resolveMode() == AdFormat.INTERSTITIAL)) {
                    DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 61));
                    return true;
                }
            } else {
                if (module.isPortraitReady() && (module.isSwitchedOn() || serializationSourQualified.resolveMode() == AdFormat.INTERSTITIAL)) {
                    DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 61, new byte[]{}, new byte[]{}));
                    return true;
                }
            }
        }
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 61, new byte[]{}, new byte[]{}));

        return false;
    }

    @Override
    public void attachTo(Activity activity) {
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 61, new byte[]{}));
        // A null activity is only logged, and currentActivity keeps its previous value.
        if (activity == null) {
            DebugLog.info(logTag, ByteDecoder.decodeLeadingKey((byte) 61, new byte[]{}, new byte[]{}));
            return;
        }
        // The cast requires a conGame; any other Activity type throws ClassCastException here.
        serializationSourQualified.currentActivity = (conGame) activity;
        // The state check is deferred to the main thread, not run on the caller's thread.
        serializationSourQualified.runOnMainThread(new CheckStatesTask(this));
    }

    @Override
    public void start() {
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 61, new byte[]{}, new byte[]{}));
        // Both gates must pass before the adapter choice is handed to SelectItemTask on the main
        // thread.
        if (!checkConditions()) {
            DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 61));
            return;
        }
        if (!isAdReady()) {
            DebugLog.error(logTag, ByteDecoder.decodeLeadingKey((byte) 61, new byte[]{}, new byte[]{}));
            return;
        }
        serializationSourQualified.runOnMainThread(new SelectItemTask(this));

    }

    public void postDelayed(long delayMillis, long intervalMillis) {
        // intervalMillis is both the post delay and a task argument; delayMillis is passed to the
        // task unchanged.
        serializationSourQualified.runOnMainThreadDelayed(new BatchTask(this, delayMillis, intervalMillis), intervalMillis);
    }


    @Override
    public void scheduleAfter(long delayMillis){
        DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 61));

        // Two separate tasks are posted, and each waits intervalMillis (2000 ms) even when
        // delayMillis is 0.
        postDelayedLoad(delayMillis, intervalMillis);
        postDelayed(delayMillis,intervalMillis);
    }
    /**
     * The null check is repeated inside the class lock so two threads racing on first use create
     * only one instance.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }


    public static void startSession(Activity activity) {
        DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 61));
        attachActivity(activity);    // 关联Activity
        // A zero delay still leaves the 2000 ms post delay applied in scheduleAfter.
        scheduleLoadAfter(0);

    }
    public static long getIntervalMillis() {
        return intervalMillis;
    }

    public static boolean isCooldownOver() {


        // Starts at 1 so that a non-numeric config value falls back to a one-second cooldown.
        int cooldownsec = 1;
        // 从配置中读取冷却秒数，解析失败时按 1 秒处理
        String flag = ConfigManager.getConfigString(ByteDecoder.decodeLeadingKey((byte) 61, new byte[]{}, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) 61, new byte[]{}, new byte[]{}));
        try {
           cooldownsec = Integer.parseInt(flag);
        }catch(NumberFormatException ee){
            DebugLog.info(logTag,ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 61, new byte[]{}));


        }
        // Converts seconds to milliseconds. A zero or negative config value makes the limit no
        // later than the last request, so the check passes.
        cooldownsec = cooldownsec * 1000;
        // 获取当前系统时间
        long currentTime = System.currentTimeMillis();
        // 如果当前时间小于上一次时间加上冷却配置时间，则不触发
        if (currentTime < AdNetworkAdapter.lastRequestTime + cooldownsec) {
            DebugLog.info(logTag, String.format(ByteDecoder.decodeLeadingKey((byte) 61, new byte[]{}, new byte[]{}), +cooldownsec));
            // Integer division truncates, so 2900 ms remaining is logged as 2.
            DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 61, new byte[]{}, new byte[]{}) + (cooldownsec/1000) + ByteDecoder.decodeLeadingKey((byte) 61, new byte[]{}, new byte[]{}) + (AdNetworkAdapter.lastRequestTime + cooldownsec - currentTime)/1000 + ByteDecoder.decodeLeadingKey((byte) 61, new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }

    public void postDelayedLoad(long delayMillis, long intervalMillis) {
        // Same posting pattern as postDelayed, but with a DelayedRetry task.
        serializationSourQualified.runOnMainThreadDelayed(new DelayedRetry(this, delayMillis, intervalMillis), intervalMillis);
    }





}
