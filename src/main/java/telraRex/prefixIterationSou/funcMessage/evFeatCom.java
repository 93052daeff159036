/*
 * Static entry points, most of which look up robProj's current Activity and, if there is one, post
 * a small Runnable task to its UI thread, doing nothing otherwise. start runs one-time setup: it
 * registers the exit listener and dialog callback, then replays events kept as JSON in
 * RemoteConfig. patternDot either posts a PatternDotTask right away or, with no activity, has
 * saveEvent append the event with a timestamp to that JSON. processStoredEvents reads a JSON array
 * back and feeds each entry to patternDot. Shared state is the static flags initialized and
 * attached plus the map pendingTimes.
 */
package telraRex.prefixIterationSou.funcMessage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import draneFen.iteImmeAs.modBitPro.conGame;
import draneFen.iteImmeAs.modBitPro.robProj;

import java.util.HashMap;
import java.util.Map;

import app.ads.codec.ByteDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.sybeNo.events.EventBus;
import app.sybeNo.palette.lifecycle.Initializer;
import app.sybeNo.palette.lifecycle.ListenerRegistry;
import app.sybeNo.palette.paletteProgress;
import app.sybeNo.palette.DialogCallback;
import zenriVio.vxhup.text.DebugLog;
import telraRex.zenriVio.vxhup.prefs.RemoteConfig;
import telraRex.zenriVio.vxhup.activity.AppManager;
import telraRex.zenriVio.vxhup.activity.OnExitListener;

public class evFeatCom {

    private static final String TAG = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 28);

    /**
     * Set by start only after an activity is found; once true, later start calls log an error and
     * return before any registration.
     */
    private static boolean initialized = false;

    /**
     * Package-visible map from string key to long value, reachable by the task classes in this
     * package.
     */
    static Map<String, Long> pendingTimes = new HashMap<>();
    /**
     * 退出的监听
     */
    private static OnExitListener listener = new ActivityChecker();
    /**
     * 提示的回调
     */
    private static DialogCallback callback = new PatternHandler();

    /**
     * Guard used only by initOnce, separate from initialized: attachActivity just logs and does
     * not run start.
     */
    private static boolean attached = false;

    /**
     * The activity check comes before the initialized check, so a call with no current activity
     * leaves the flag false and a later call can still initialize. Initializer.initialize and the
     * warning run on every call that has an activity, repeats included.
     */
    static public void start() {
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) return;

        Initializer.initialize();
        DebugLog.warn(TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 28));

        if (initialized) {
            DebugLog.error(TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 28));
            //只能初始化一次
            return;
        }

        // The flag is set before the registrations below, so if one of them throws, later calls
        // still skip setup.
        initialized = true;

        ListenerRegistry.onActivityDestroyed(activity);

        AppManager.getInstance().addExitListener(listener);

        paletteProgress.setActivityCallback(callback);

        // processStoredEvents is private and called only here, so the replay runs at most once,
        // behind the initialized guard.
        processStoredEvents();
    }


    /**
     * Forwards both values straight to EventBus; no Activity or UI thread is needed.
     */
    public static void reportStatus(String caseError, int errorRate) {
        EventBus.fireLog(caseError);
        EventBus.fireCode(errorRate);
    }

    /**
     * The activity is handed to initOnce, which does not use it.
     */
    static void attachActivity(Activity activity) {
        initOnce(activity);
    }

    /**
     * Pattern shared by the posting methods below: with no current activity the call is a no-op;
     * otherwise runOnUiThread runs the task at once if already on the UI thread, or queues it.
     */
    public static void pairOr(String s) {
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) return;

        activity.runOnUiThread(new StringTask(s));
    }

    public static void asDocumentCall(String s) {
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) return;

        activity.runOnUiThread(new DocumentCallTask(s));
    }

    /**
     * The log comes before the activity check, so it is written even when nothing is posted.
     */
    public static void forwardingEqu() {
        DebugLog.verbose(TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 28, new byte[]{}));
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ForwardingTask());

    }

    @SuppressLint("NamingConventionWarning")
    public static void stIterate() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void flImFeature() {
    }

    @SuppressLint("NamingConventionWarning")
    public static void parInteger() {
    }

    public static void cleaEquality(boolean b) {
    }

    public static void recFor(String key, String value) {
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new KeyValueTask(key, value));
    }

    public static void cursorFlushImp(String key, String value) {
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new DualTask(key, value));
    }

    public static void inlineLock(String s, int eventCount) {
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) return;
        activity.runOnUiThread(new SequentialTask(s, eventCount));
    }

    /**
     * Goes straight to EventBus; revenueUsd is a boxed Double and is passed on as is.
     */
    public static void recordUsage(String networkName, String placementId, String adFormat, Double revenueUsd, String precision) {
        EventBus.fireRevenue(networkName, placementId, adFormat, revenueUsd, precision);
    }

    public static void postRefresh() {
        DebugLog.warn(TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 28, new byte[]{}));
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) {
            return;
        }
        // ActivityStarter receives the activity captured when this method ran.
        activity.runOnUiThread(new ActivityStarter(activity));
    }

    public static void onActivityReady() {
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new ActivityResumer(activity));
    }

    /**
     * The argument is only null-checked; start then looks up robProj's current activity itself,
     * which may differ or be null.
     */
    public static void initWith(Activity activity) {
        DebugLog.warn(TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 28, new byte[]{}));
        if (activity == null) {
            DebugLog.info(TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 28, new byte[]{}));
            return;
        }

        start();

    }

    public static void saveEnabled(Activity activity, boolean defaultValue) {
        RemoteConfig.getBooleanDefault(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}), defaultValue);
    }

    public static void immutableOpe(String key) {
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) return;

        activity.runOnUiThread(new StartTimer(key));
    }

    public static void archOperatingSequential(String key) {
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) return;

        activity.runOnUiThread(new ElapsedTimeReporter(key));
    }

    /**
     * Resets conGame and returns an empty string whatever targetHashKey is.
     */
    public static String teHashOverhead(String targetHashKey) {
        conGame.reset();
        return "";
    }

    /**
     * Synchronized on the class, so the check and set of attached happen under one lock and
     * concurrent callers log at most once.
     */
    private synchronized static void initOnce(Activity activity) {
        if (attached) return;

        attached = true;

        DebugLog.info(TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 28));
        DebugLog.info(TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 28, new byte[]{}));
    }

    /**
     * 处理已保存的事件，处理后清空
     */
    private static void processStoredEvents() {
        // On this path nothing is read from RemoteConfig and the final write is skipped, so stored
        // data stays as it was.
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) {
            DebugLog.info(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}));
            return;
        }

        String configStr = RemoteConfig.getString(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}), "");
        DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}), configStr);
        // With an empty string, parsing is skipped but the write at the end still runs.
        if (!TextUtils.isEmpty(configStr)) {
            JSONArray configArray = null;
            // A parse failure is logged and configArray stays null, so the loop is skipped while
            // the final write still runs.
            try {
                JSONObject root = new JSONObject(configStr);
                if (root.has(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}))) {
                    configArray = root.getJSONArray(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}));
                }
            } catch (JSONException exception) {
                DebugLog.info(TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 28, new byte[]{}) + exception.getMessage());
            }

            if (configArray != null) {
                // Entries are replayed in array order; for three stored entries, patternDot is
                // called three times and, with an activity still present, three PatternDotTasks
                // are posted in that order.
                for (int index = 0; index < configArray.length(); index++) {
                    JSONObject entry = configArray.optJSONObject(index);
                    DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}), entry.toString());
                    entry.optString(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 28));
                    String pattern = entry.optString(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 28, new byte[]{})); //pattern 名称
                    String actionConfig = entry.optString(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 28, new byte[]{})); //actionConfig名称
                    // A decoded prefix is prepended to actionConfig before replay; patternDot
                    // looks up the activity again and, if it is gone by then, saves the entry
                    // anew.
                    patternDot(pattern, ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}) + actionConfig);
                }
            }
        }
        // Runs whether or not entries were found or parsed, passing an empty string through the
        // same RemoteConfig.isEqual call saveEvent uses for its write.
        RemoteConfig.isEqual(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}), "");
    }

    /**
     * Public entry point: without an activity the event is persisted through saveEvent for a later
     * replay; with one, a PatternDotTask is posted with that activity.
     */
    public static void patternDot(String pattern, String actionConfig) {
        Activity activity = robProj.getCurrentActivity();
        if (activity == null) {
            DebugLog.verbose(TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 28));
            saveEvent(pattern, actionConfig);
            return;
        }

        activity.runOnUiThread(new PatternDotTask(activity, pattern, actionConfig));
    }

    /**
     * 保存事件，待有 activity 时再处理
     */
    private static void saveEvent(String pattern, String actionConfig) {
        // Read-modify-write of the stored JSON: parse or create the root, find or create the
        // array, append one object, then write the whole root back.
        String configStr = RemoteConfig.getString(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}), "");
        DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}), configStr);

        try {
            JSONObject rootJson;
            // An empty store starts a fresh object; a string that is not valid JSON throws and is
            // caught below, so the event is not saved.
            if (TextUtils.isEmpty(configStr)) {
                rootJson = new JSONObject();
            } else {
                rootJson = new JSONObject(configStr);
            }

            JSONArray patternArray;
            if (rootJson.has(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}))) {
                patternArray = rootJson.getJSONArray(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}));
            } else {
                // org.json keeps a reference to the array, so putting it into the root before
                // filling it still shows the appended object in rootJson.toString().
                patternArray = new JSONArray();
                rootJson.put(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}), patternArray);
            }
            JSONObject patternJsonObject = new JSONObject();
            patternJsonObject.put(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 28, new byte[]{}), pattern); //准备存放 pattern 名称
            patternJsonObject.put(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 28, new byte[]{}), actionConfig); //准备存放 actionConfig 名称
            // Each saved entry records when it was saved, using paletteProgress's current
            // timestamp.
            patternJsonObject.put(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 28), paletteProgress.getCurrentTimestamp());
            DebugLog.warn(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 28), patternJsonObject.toString());
            // Appends after existing entries: an empty store yields one element, and a second call
            // with no replay in between yields two.
            patternArray.put(patternJsonObject);
            // The whole root is written back, replacing the previous string rather than adding to
            // it.
            RemoteConfig.isEqual(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}), rootJson.toString());
        } catch (JSONException exception) {
            DebugLog.info(TAG, ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}) + exception.getMessage());
        }
    }
}
