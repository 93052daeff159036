/*
 * Looks up the advertising ID on a background AdvertisingIdTask, keeps the first non-empty result
 * in a static field and persists it through RemoteConfig. getAdvertisingId answers from the field
 * when it is set and otherwise waits briefly for a fresh lookup, while getCachedId reloads the
 * field from the store.
 */
package app.sybeNo.palette;

import android.content.Context;
import android.text.TextUtils;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;
import telraRex.zenriVio.vxhup.prefs.RemoteConfig;
import telraRex.zenriVio.vxhup.prefs.SharedPrefsStore;

public class AdIdCache {
    private static final String logTag = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -22, new byte[]{});
    private static String cachedId = "";

    private static void saveValue(Context context, String name, String key, String value) {
        SharedPrefsStore store = RemoteConfig.getInstance(name);
        if (store != null) {
            store.putString(key, value);
        }
    }

    private static String loadValue(Context context, String name, String key) {
        SharedPrefsStore store = RemoteConfig.getInstance(name);
        // Null covers both a missing store and a missing key, and getCachedId turns either into an
        // empty string.
        return store != null ? store.getString(key, null) : null;
    }

    public static String getAdvertisingId(Context context) {
        if (!TextUtils.isEmpty(cachedId)) {
            DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -22));
            return cachedId;
        }
        // One-element array through which the other thread hands back its value.
        String[] resultHolder = new String[1];
        Thread thread = new Thread(new AdvertisingIdTask(context, resultHolder));
        thread.start();
        try {
            // Waits at most one second for the background lookup
            thread.join(1000);
            DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -22) + resultHolder[0]);
        } catch (InterruptedException e) {
            DebugLog.error(logTag, e.getMessage());
        }
        // Only a non-empty result is kept and saved, so a timeout or failure lets the next call
        // retry the lookup.
        if (!TextUtils.isEmpty(resultHolder[0])) {
            cachedId = resultHolder[0];
            saveValue(context, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -22), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -22), cachedId);
        }
        // Never returns null: a failed or unfinished lookup gives an empty string.
        return TextUtils.isEmpty(resultHolder[0]) ? "" : resultHolder[0];
    }

    public static String getCachedId(Context context) {
        cachedId = loadValue(context, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -22), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -22));
        if (TextUtils.isEmpty(cachedId)) {
            cachedId = "";
        }
        return cachedId;
    }
}
