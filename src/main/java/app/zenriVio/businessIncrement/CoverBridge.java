/*
 * Static entry points for a cover session held in one SessionGuard, using the same top-Activity
 * lookup and main-thread dispatch as AdBridge. initCover and startCover drive the guard, and
 * checkCover reports whether a cover can show. scheduleCover posts a UiDispatchTask to the main
 * thread after a delay read from ConfigManager. A config switch can make checkCover ask the shared
 * ad controller instead of the guard.
 */
package app.zenriVio.businessIncrement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import app.sybeNo.palette.config.ConfigManager;
import telraRex.zenriVio.businessIncrement.ads.SessionGuard;
import zenriVio.vxhup.text.DebugLog;

import app.ads.codec.ByteDecoder;

import draneFen.iteImmeAs.modBitPro.robProj;

@SuppressLint("NamingConventionWarning")
public class CoverBridge {
    private static final String tag = CoverBridge.class.getName();

    /**
     * One guard per process; initCover and startCover act on it, and checkCover reads its session
     * state.
     */
    static SessionGuard coverHelper = new SessionGuard();

    public static void initCover() {
        DebugLog.warn(tag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -106, new byte[]{}));
        Activity topActivity = robProj.getTopActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            coverHelper.initialize(topActivity);
        } else {
            topActivity.runOnUiThread(new ShowActivityTask(topActivity));
        }
    }

    public static void startCover() {
        DebugLog.warn(tag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -106));
        Activity topActivity = robProj.getTopActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            coverHelper.scheduleStart(topActivity);
        } else {
            topActivity.runOnUiThread(new ActivityCallbackTask(topActivity));
        }
    }

    public static boolean checkCover() {
        // Boolean.parseBoolean is true only for the text "true" in any letter case, so any other
        // override value falls through to the session check.
        if (Boolean.parseBoolean(ConfigManager.getOverrideOrDefault(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -106, new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -106)))) {
            // These arguments go to the controller as given, without the 1-based shift that
            // AdBridge applies.
            return AdBridge.getHelper().canShow(-1001, 2);
        }
        boolean isActive = coverHelper.hasActiveSession();
        DebugLog.warn(tag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -106, new byte[]{}) + isActive);
        return isActive;
    }

    public static void logStopCover() {
        DebugLog.warn(tag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -106, new byte[]{}));
    }

    public static void logResetCover() {
        DebugLog.warn(tag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -106, new byte[]{}));
    }

    public static void scheduleCover() {
        DebugLog.warn(tag, ByteDecoder.decodeLeadingKey((byte) -106, new byte[]{}, new byte[]{}));
        long delayMs = getDelayMillis();
        // Run immediately when the coordinator asks to skip the delay
        if (serializationSourQualified.skipDelay) {
            delayMs = 0;
        }
        // The task is posted even when delayMs is zero, so it still runs later on the main thread
        // rather than inline.
        serializationSourQualified.runOnMainThreadDelayed(new UiDispatchTask(), delayMs);
    }

    // Configured delay in seconds, converted to milliseconds; one second when it is not a number
    public static long getDelayMillis() {
        float delaySec;
        try {
            String value = ConfigManager.getOverrideOrDefault(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -106), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -106, new byte[]{}));
            delaySec = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            DebugLog.error(tag, ByteDecoder.decodeLeadingKey((byte) -106, new byte[]{}, new byte[]{}));
            delaySec = 1.0f;
        }
        // The value is multiplied and then truncated toward zero: "2.5" gives 2500 ms and "0.0015"
        // gives 1 ms.
        return (long) (delaySec * 1000);
    }

}
