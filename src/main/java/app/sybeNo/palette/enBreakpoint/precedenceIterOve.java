package app.sybeNo.palette.enBreakpoint;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.codec.ByteDecoder;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import app.sybeNo.palette.config.TextConstants;
import app.sybeNo.palette.equalityArc;
import zenriVio.vxhup.text.DebugLog;
import telraRex.zenriVio.vxhup.prefs.RemoteConfig;

public class precedenceIterOve {

    private static final int DEFAULT_COUNT = 2;
    private static precedenceIterOve instance;
    private static final String TAG = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -31);
    private static final String overCollectionType = ByteDecoder.decodeLeadingKey((byte) -31, new byte[]{}, new byte[]{});
    private static final String recordType = ByteDecoder.decodeLeadingKey((byte) -31, new byte[]{}, new byte[]{});
    private final int minLevel = 2;
    private final int maxLevel = 3;
    private final int maxAttempts = 3;
    private final int batchSize = 200;
    private final int windowSeconds = 30;
    private final int maxEntries = 1000;
    private boolean initialized = true;
    private boolean enabled = true;
    private boolean clickEnabled = true;
    int priority = 3;
    private boolean debugMode = false;
    private int dismissCount = 0;
    private String sessionId = "";
    private long startedAt = System.currentTimeMillis();
    private boolean scanning = false;
    private boolean locked = false;
    private Map<String, String> prefsCache = null;
    private String appKey = "";
    private long createdAt = System.currentTimeMillis();
    private int displayCount = 0;
    Context appContext = null;
    private boolean paused = false;
    private long lastClickAt = 0;
    private int failCount = 0;
    private boolean autoRefresh = true;
    private String channel = "";
    private long lastShownAt = 0;
    private int retryCount = 2;
    private boolean reportEnabled = true;
    private int showCount = 0;
    private int loopCount = 2;
    private int counter = 0;
    OkHttpClient httpClient = null;
    private List<String> pendingList = new ArrayList<>();
    private List<String> blockedHosts = new ArrayList<>(Arrays.asList(TextConstants.emptyTextArray));

    private precedenceIterOve() {
    }

    private Map<String, String> getPrefsCache(Context appContext) {
        if (prefsCache != null) {
            return prefsCache;
        }

        // 初始化 prefsCache 为一个空的 Map
        prefsCache = new HashMap<>();
        return prefsCache;
    }

    private void loadConfig(Context context) {
        try {
            this.loopCount = RemoteConfig.getInt(ByteDecoder.decodeLeadingKey((byte) -31, new byte[]{}, new byte[]{}), 2);
            DebugLog.warn(TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, new byte[]{}) + this.loopCount);
            this.retryCount = RemoteConfig.getInt(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, new byte[]{}), 2);
            DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) -31, new byte[]{}, new byte[]{}) + this.retryCount);
            this.priority = RemoteConfig.getInt(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, new byte[]{}), 3);
            DebugLog.warn(TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, new byte[]{}) + this.priority);
        } catch (Exception e) {
            DebugLog.error(TAG, e.getMessage() == null ? "" : e.getMessage());
        }
    }

    private Map<String, String> loadSettings() {
        if (this.appContext == null) {
            DebugLog.error(TAG, ByteDecoder.decodeLeadingKey((byte) -31, new byte[]{}, new byte[]{}));
            return null;
        }
        return getPrefsCache(this.appContext);
    }

    private static void sendConfigRequest(String url, String body, String label, String timeout, String mode) {
        Activity currentActivity = equalityArc.getActivity();
        DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) -31, new byte[]{}, new byte[]{}));
        if (currentActivity == null || currentActivity.isFinishing()) {
            DebugLog.warn(TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -31));
            return;
        }
        long timeoutSeconds = 0;
        try {
            timeoutSeconds = Long.parseLong(timeout);
        } catch (Exception e) {
            DebugLog.error(TAG, e.getMessage());
        }

        getInstance().launchTask(currentActivity, getInstance(), url, body, timeoutSeconds, label, mode, false, 2, 0);
    }

    public static precedenceIterOve getInstance() {
        if (instance == null) {
            synchronized (precedenceIterOve.class) {
                if (instance == null) {
                    instance = new precedenceIterOve();
                }
            }
        }
        return instance;
    }

    final void incrementCounter() {
        this.counter++;
    }

    private boolean updateFlag(String key, JSONObject config) {
        try {
            if (this.appContext == null) {
                DebugLog.warn(TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, new byte[]{}));
                return false;
            } else if (config == null) {
                DebugLog.warn(TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, new byte[]{}));
                return false;
            } else {
                String optString = config.optString(key);
                DebugLog.warn(TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, new byte[]{}) + key + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, new byte[]{}) + optString);
                // the flag is on unless the value equals the decoded marker
                boolean flag = !ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -31).equals(optString);
                RemoteConfig.getBooleanDefault(key, flag);
                return flag;
            }
        } catch (Exception e) {
            DebugLog.error(TAG, e.getMessage() == null ? "" : e.getMessage());
            return false;
        }
    }

    private void launchTask(Context context, precedenceIterOve listener, String url, String body, long timeout, String label, String mode, boolean delayEnabled, int initialDelaySec, int stepSec) {
        try {
            if (this.appContext == null) {
                this.appContext = context.getApplicationContext();
                loadConfig(this.appContext);
            }
            RetryTask retryTask = new RetryTask(this, listener, context, url, body, timeout, label, mode);
            retryTask.configure(delayEnabled, initialDelaySec, stepSec);
            retryTask.execute();
        } catch (Exception e) {
            DebugLog.error(TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -31) + (e.getMessage() == null ? "" : e.getMessage()));
        }
    }

    public static boolean overCollection(String url, String body, String label, String timeout) {
        DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) -31, new byte[]{}, new byte[]{}));
        try {
            sendConfigRequest(url, body, label, timeout, overCollectionType);
            return true;
        } catch (Exception e) {
            DebugLog.error(TAG, e.getMessage());
            return false;
        }
    }

    public static boolean recoEvRegi(String url, String timeout, String label) {
        DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) -31, new byte[]{}, new byte[]{}));
        try {
            sendConfigRequest(url, "", label, timeout, recordType);
            return true;
        } catch (Exception e) {
            DebugLog.error(TAG, e.getMessage());
            return false;
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        if (this.appContext == null) {
            DebugLog.error(TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -31));
            return;
        }
        RemoteConfig.hasIntValue(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, new byte[]{}), retryCount);
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
        if (this.appContext == null) {
            DebugLog.error(TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -31));
            return;
        }
        RemoteConfig.hasIntValue(ByteDecoder.decodeLeadingKey((byte) -31, new byte[]{}, new byte[]{}), loopCount);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        if (this.appContext == null) {
            DebugLog.error(TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -31));
            return;
        }
        RemoteConfig.hasIntValue(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -31, new byte[]{}), priority);
    }


}
