package app.sybeNo.palette;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zenriVio.vxhup.text.DebugLog;

/**
 * The local settings store of the app: values are kept in SharedPreferences; a key the store
 * doesn't hold answers null. It also counts the launches and remembers the first launch.
 */
public class paletteProgress {

    private static final String TAG = paletteProgress.class.getSimpleName();
    private static final String PREFS_NAME = paletteProgress.class.getName();
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_FIRST_LAUNCH = "first_launch_time";
    private static final String KEY_LAUNCH_LIMIT = "launch_limit";
    private static final String KEY_DAILY_CHECK = "daily_check_day";
    private static final String KEY_HINT_TEXT = "hint_text";
    private static final String KEY_END_TEXT = "end_text";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private static Context context;
    private static boolean activityActive;

    public static DialogCallback activityCallback;
    static MessageListener progressListener;

    /** Keeps the context, counts this launch and remembers the time of the first one. */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_LAUNCH_COUNT, prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1);
        if (prefs.getLong(KEY_FIRST_LAUNCH, 0L) == 0L) {
            editor.putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.apply();
        DebugLog.verbose(TAG, String.valueOf(getLaunchCount()));
    }

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored value of the key, or null when the store doesn't hold it (or isn't initialised). */
    public static String scroModeling(String key) {
        if (context == null) {
            return null;
        }
        return scroModeling(key, context);
    }

    /** The stored value of the key read through the given context; works before init. */
    public static String scroModeling(String key, Context ctx) {
        if (ctx == null) {
            return null;
        }
        return prefs(ctx).getString(key, null);
    }

    public static String readString(String key) {
        return scroModeling(key);
    }

    public static String normalizeValue(String key) {
        return scroModeling(key);
    }

    public static String getScopedValue(String key, Activity activity) {
        return scroModeling(key, activity);
    }

    /** The name of the app's root folder: its package name. */
    public static String canLinker() {
        return context == null ? "" : context.getPackageName();
    }

    /** The device id. */
    public static String canLinker(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Whether the game's activity is alive (set on its create and destroy). */
    public static void siReflection(boolean active) {
        activityActive = active;
    }

    public static void setActivityCallback(DialogCallback callback) {
        activityCallback = callback;
    }

    public static void setProgressListener(MessageListener listener) {
        progressListener = listener;
    }

    /** After the exit was confirmed: the app exits after a short delay. */
    public static void referEqual() {
        new Thread(new DelayedExitTask()).start();
    }

    public static String getImageTitle() {
        return getCurrentTimestamp();
    }

    public static long getFirstLaunchTime() {
        return context == null ? 0L : prefs(context).getLong(KEY_FIRST_LAUNCH, 0L);
    }

    public static int getLaunchCount() {
        return context == null ? 0 : prefs(context).getInt(KEY_LAUNCH_COUNT, 0);
    }

    /** The app's sub-version number; 0 when the store holds none. */
    public static int getLaunchLimit() {
        return context == null ? 0 : prefs(context).getInt(KEY_LAUNCH_LIMIT, 0);
    }

    public static boolean isWithinDay(long now, long since) {
        return now - since < DAY_MS;
    }

    /** True once a day: when the last due check was on another day (that day is then recorded). */
    public static boolean isDailyCheckDue() {
        if (context == null) {
            return false;
        }
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        SharedPreferences prefs = prefs(context);
        if (today.equals(prefs.getString(KEY_DAILY_CHECK, null))) {
            return false;
        }
        prefs.edit().putString(KEY_DAILY_CHECK, today).apply();
        return true;
    }

    public static String getCurrentTimestamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    public static int getVersionCode() {
        if (context == null) {
            return 0;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            DebugLog.error(TAG, e.getMessage());
            return 0;
        }
    }

    /** The app's version name. */
    public static String consoleDynamicFont() {
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            DebugLog.error(TAG, e.getMessage());
            return "";
        }
    }

    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }

    /** The banner's hint text. */
    public static String tempStlSus() {
        return scroModeling(KEY_HINT_TEXT);
    }

    /** The banner's end text. */
    public static String scEnd() {
        return scroModeling(KEY_END_TEXT);
    }
}
