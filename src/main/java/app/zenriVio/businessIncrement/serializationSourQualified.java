package app.zenriVio.businessIncrement;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.MaxAdController;
import app.ads.loader.ScoreEntry;
import app.sybeNo.palette.config.ConfigManager;
import draneFen.iteImmeAs.modBitPro.conGame;

/* The registry of the ad modules: one AdNetworkAdapter per network under its name, the activity the
   ads show on, the selection mode and the ranked module list, and the main-thread helpers. */
public class serializationSourQualified {
    private static final long DEFAULT_DELAY_MS = 200L;

    public static final Map<String, AdNetworkAdapter> modules = new LinkedHashMap<>();
    public static conGame currentActivity;
    public static boolean forceShow;
    public static boolean isLocalMode;
    public static boolean flagJ;

    private static final EntryRanker ranker = new EntryRanker();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static int showCount;

    static {
        register(new MaxAdController());
    }


    // Adds a module under its name and enters it in the ranking with its weight.
    public static void register(AdNetworkAdapter adapter) {
        modules.put(adapter.getName(), adapter);
        ranker.recordEntry(adapter.getName(), adapter.getWeight());
    }

    // AdFormat.NORMAL, ALL, RANKED or WEIGHTED, from the remote config.
    public static int resolveMode() {
        return ConfigManager.getResolveMode();
    }

    // Ads may run once a module has been registered and started.
    public static boolean checkExpiry() {
        for (AdNetworkAdapter adapter : modules.values()) {
            if (adapter.initialized) {
                return true;
            }
        }
        return false;
    }

    // There is an activity to show the ads on.
    public static boolean isSessionValid() {
        return currentActivity != null && !currentActivity.isFinishing();
    }

    // No full-screen ad is on screen already.
    public static boolean isDebugAllowed() {
        return !AdNetworkAdapter.fullScreenShowing;
    }

    // Counts the shows dispatched through the registry.
    public static void incrementRetryCount() {
        showCount++;
    }

    // The ranked entries for the current mode: RANKED ranks the recent use, WEIGHTED the stored use.
    public static ArrayList<ScoreEntry> getLoadedModules() {
        int mode = resolveMode();
        if (mode == AdFormat.RANKED) {
            return ranker.getRecentRanking();
        }
        if (mode == AdFormat.WEIGHTED) {
            return ranker.getStoredRanking();
        }
        return new ArrayList<>();
    }

    public static ArrayList<ScoreEntry> getDisabledModules() {
        return getLoadedModules();
    }

    public static ArrayList<ScoreEntry> getScoredEntries() {
        return getLoadedModules();
    }

    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void runOnMainThreadDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void runWithDefaultDelay(Runnable task) {
        mainHandler.postDelayed(task, DEFAULT_DELAY_MS);
    }

    // ---- biz members (appended by biz) ----
    // Members called from app/zenriVio/businessIncrement.
    // CoverBridge.scheduleCover shows the cover at once instead of after its delay.
    public static boolean skipDelay;
    // Counts the engine registers by key (RegisterEntryTask), cleared by ClearCacheTask.
    public static Map<String, Integer> valueCounts;

    // The banner checks run while there is an activity to show on.
    public static boolean isPrepared() {
        return isSessionValid();
    }

    public static ArrayList<ScoreEntry> getModules() {
        return getLoadedModules();
    }

    public static ArrayList<ScoreEntry> emptyModules() {
        return getDisabledModules();
    }

    public static void logConfigEntries() {
        if (valueCounts == null) {
            return;
        }
        for (Map.Entry<String, Integer> entry : valueCounts.entrySet()) {
            zenriVio.vxhup.text.DebugLog.warn(serializationSourQualified.class.getSimpleName(), entry.getKey() + entry.getValue());
        }
    }
    // ---- end biz members ----
}
