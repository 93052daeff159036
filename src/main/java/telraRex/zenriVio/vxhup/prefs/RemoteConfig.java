package telraRex.zenriVio.vxhup.prefs;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Static facade over a default {@link SharedPrefsStore}, plus cached named stores.
 * Note: the "get"/"has"/"is"-named members that take a value (hasIntValue, isEqual,
 * getBooleanDefault, getBooleanLong) write it, as their callers use them.
 */
public class RemoteConfig {
    private static final String DEFAULT_STORE = "remote_config";
    private static final Map<String, SharedPrefsStore> stores = new HashMap<>();
    private static Context appContext;
    private static SharedPrefsStore store;

    public static synchronized void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        appContext = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        store = new SharedPrefsStore(appContext, DEFAULT_STORE);
        stores.clear();
    }

    /** Keys and string values are stored as they are (not through KeyedCodec). */
    public static boolean isLogEnabled() {
        return false;
    }

    public static synchronized SharedPrefsStore getInstance(String name) {
        if (appContext == null || TextUtils.isEmpty(name)) {
            return null;
        }
        SharedPrefsStore named = stores.get(name);
        if (named == null) {
            named = new SharedPrefsStore(appContext, name);
            stores.put(name, named);
        }
        return named;
    }

    public static String getString(String key, String defValue) {
        return store == null ? defValue : store.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return store == null ? defValue : store.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return store == null ? defValue : store.getLong(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return store == null ? defValue : store.getBoolean(key, defValue);
    }

    /** Stores an int. */
    public static boolean hasIntValue(String key, int value) {
        return store != null && store.putInt(key, value);
    }

    /** Stores a boolean. */
    public static boolean getBooleanDefault(String key, boolean value) {
        return store != null && store.putBoolean(key, value);
    }

    /** Stores a long. */
    public static boolean getBooleanLong(String key, long value) {
        return store != null && store.putLong(key, value);
    }

    /** Stores a string. */
    public static boolean isEqual(String key, String value) {
        return store != null && store.putString(key, value);
    }
}
