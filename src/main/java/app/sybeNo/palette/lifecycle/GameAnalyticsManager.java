/*
 * Forwards app lifecycle and progress callbacks to the GameAnalytics SDK. A single instance is
 * built when the class loads and registers itself with ListenerRegistry. Its onActivityDestroyed
 * callback reads a game key and secret from paletteProgress. When both are non-empty, it
 * configures the build string and initializes the SDK. Until that happens canTrack returns false,
 * so each callback that sends events drops them; after it, each event name must also pass
 * EventFilter.isSafeEvent.
 */
package app.sybeNo.palette.lifecycle;

import android.app.Activity;
import android.text.TextUtils;

import com.gameanalytics.sdk.GameAnalytics;

import app.ads.codec.ByteDecoder;

import app.sybeNo.butIde.enBreakpoint.EventFilter;
import app.sybeNo.palette.paletteProgress;
import zenriVio.vxhup.text.DebugLog;

public class GameAnalyticsManager extends LifecycleListener {
    public static final String eventSeparator = ByteDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{});
    public static final String logPrefix = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{});
    private static final String logTag = ByteDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{});
    public static final String valueSeparator = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47);
    public static final String buildInfoKey = ByteDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{});
    public static final String defaultValue = ByteDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{});
    public static final String fieldSeparator = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47);
    public static final String sessionTag = ByteDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{});
    public static final String startupLogMessage = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{});
    public static final String warningMessage = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{});
    /**
     * Created eagerly, so the constructor's registration with ListenerRegistry happens once, when
     * the class is first loaded.
     */
    private static final GameAnalyticsManager instance = new GameAnalyticsManager();
    /**
     * Set only in onActivityDestroyed once both keys are non-empty, and never reset to false
     * afterwards.
     */
    private boolean initialized = false;

    // Replaces every character outside the allowed set with '_'.
    public static String sanitizeEventName(String eventName) {
        // Null or empty input logs an error and returns an empty string, which onNamedEvent then
        // treats as having no label.
        if (TextUtils.isEmpty(eventName)) {
            DebugLog.error(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
            return "";
        }
        String whitelist = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{});
        String sanitizedEventName = eventName;
        for (int i=0; i<eventName.length(); i++) {
            String c = String.valueOf(eventName.charAt(i));
            if (!whitelist.contains(c)) {
                DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47) + c);
                // String.replace swaps every occurrence of that character at once, so a disallowed
                // character appearing twice is fully replaced on its first hit, and the second hit
                // replaces nothing new.
                sanitizedEventName = sanitizedEventName.replace(eventName.charAt(i), '_');
            }
        }
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}) + sanitizedEventName);
        return sanitizedEventName;
    }

    public static GameAnalyticsManager getInstance() {
        return instance;
    }

    private GameAnalyticsManager() {
        ListenerRegistry.register(ByteDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}), this);
    }

    /**
     * Gate shared by every sending callback: nothing reaches the SDK before initialization, and
     * afterwards only names EventFilter accepts are sent.
     */
    public boolean canTrack(String eventName) {
        if (!this.initialized) {
            return false;
        }
        return EventFilter.isSafeEvent(eventName);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47));
        try {
            String gameKey = paletteProgress.scroModeling(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47));
            String secretKey = paletteProgress.scroModeling(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47));
            if (!TextUtils.isEmpty(gameKey) && !TextUtils.isEmpty(secretKey)) {
                // Set before the build string and SDK calls, so it stays true even if one of those
                // throws and the exception is caught below.
                this.initialized = true;
                String startup = paletteProgress.scroModeling(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
                int launchCount = paletteProgress.getLaunchLimit();
                // The launch count is appended only when positive, so a zero or negative count
                // leaves the startup value unchanged.
                if (launchCount > 0) {
                    startup = startup + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}) + launchCount;
                }
                // The build string is versionName, a separator, then startup. getPackageInfo can
                // throw NameNotFoundException, which the catch below only logs.
                GameAnalytics.configureBuild(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}) + startup);
                GameAnalytics.initialize(activity, gameKey, secretKey);
                DebugLog.info(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}) + gameKey);
                DebugLog.info(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
            }
        } catch (Exception e) {
            DebugLog.info(logTag, e.getMessage());
        }
    }

    @Override
    public void onProgress(String id, int i) {
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
        // The int is passed as the design event's numeric value, not appended to its name.
        if (canTrack(id)) {
            GameAnalytics.addDesignEvent(id, i);
        }
    }

    @Override
    public void onNamedEvent(String id, String value) {
        DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47));
        if (canTrack(id)) {
            String label = value;
            // Labels longer than 32 characters are cut to their first 31, so a 40-character value
            // becomes 31 characters, while a 32-character value is kept whole.
            if (!TextUtils.isEmpty(label) && label.length() > 32) {
                label = label.substring(0, 31);
            }
            label = sanitizeEventName(label);
            DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47) + label);
            // The id is sanitized separately from the label, and only a non-empty label is joined
            // to it. An empty or null value therefore sends just the sanitized id.
            String eventName = sanitizeEventName(id);
            if (!TextUtils.isEmpty(label)) {
                eventName = eventName + ByteDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}) + label;
            }
            GameAnalytics.addDesignEvent(eventName);
            DebugLog.info(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}) + eventName);
        }
    }

    @Override
    public void notifyPair(String value1, String value2) {
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
        // Only value1 is checked and sent as the event name; value2 is not used.
        if (canTrack(value1)) {
            GameAnalytics.addDesignEvent(value1);
        }
    }

    @Override
    public void notifyTimed(String message, long timestamp) {
        DebugLog.warn(logTag, ByteDecoder.decodeLeadingKey((byte) 47, new byte[]{}, new byte[]{}));
        if (canTrack(message)) {
            // The timestamp is appended to the event name after a separator, so each distinct
            // timestamp produces a distinct design event name.
            GameAnalytics.addDesignEvent(message + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47) + timestamp);
        }
    }

    @Override
    public void notifyTag(String str) {
        // Logs only; this callback never sends anything to the SDK.
        DebugLog.warn(logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 47));
    }

    @Override
    public void notifyKeyValue(String key, String value) {
        DebugLog.warn(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 47, new byte[]{}));
        // Only the key becomes the event name; the value is not sent.
        if (canTrack(key)) {
            GameAnalytics.addDesignEvent(key);
        }
    }
}
