/*
 * Static entry points that forward ad requests to one shared AdDisplayController, the same
 * instance CoverBridge reaches through getHelper. Each method that drives the controller first
 * looks up the top Activity through robProj.getTopActivity(). On the main looper it calls the
 * controller at once; on any other thread it posts a task to that Activity's UI thread, so the
 * controller is only driven from the main thread. Callers pass 1-based type, index, top and left,
 * which the direct paths turn into 0-based values by subtracting one, while the posted tasks
 * receive the raw values.
 */
package app.zenriVio.businessIncrement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Looper;

import java.util.Locale;

import telraRex.zenriVio.businessIncrement.ads.AdDisplayController;
import zenriVio.vxhup.text.DebugLog;

import app.ads.codec.ByteDecoder;

import draneFen.iteImmeAs.modBitPro.robProj;

@SuppressLint("NamingConventionWarning")
public class AdBridge {
    private static final String tag = ByteDecoder.decodeLeadingKey((byte) -35, new byte[]{}, new byte[]{});
    /**
     * Static and created once per process, so every bridge method and CoverBridge see the same ad
     * state.
     */
    static AdDisplayController helper = new AdDisplayController();
    private static boolean initialized = false;

    public static AdDisplayController getHelper() {
        return helper;
    }

    public static void initAds() {
        DebugLog.warn(tag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -35));
        Activity topActivity = robProj.getTopActivity();
        // Comparing loopers tells whether the caller is already on the main thread; there the call
        // runs inline instead of being posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            helper.initAds(topActivity);
        } else {
            topActivity.runOnUiThread(new ResumeActivityTask(topActivity));
        }
    }

    public static void resumeAds() {
        DebugLog.warn(tag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -35, new byte[]{}));
        Activity topActivity = robProj.getTopActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            helper.onActivityResumed(topActivity);
        } else {
            topActivity.runOnUiThread(new DismissTask(topActivity));
        }
    }

    public static void closeAds(int type, int index) {
        DebugLog.warn(tag, String.format(Locale.CHINA, ByteDecoder.decodeLeadingKey((byte) -35, new byte[]{}, new byte[]{}), type, index));
        Activity topActivity = robProj.getTopActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Example: closeAds(2, 1) on the main thread becomes closeAdsOfType(activity, 1, 0).
            helper.closeAdsOfType(topActivity, type - 1, index - 1);
        } else {
            topActivity.runOnUiThread(new ViewRefreshTask(topActivity, type, index));
        }
    }

    public static void logClose() {
        DebugLog.warn(tag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -35));
    }

    public static void logStop() {
        DebugLog.warn(tag, ByteDecoder.decodeLeadingKey((byte) -35, new byte[]{}, new byte[]{}));
    }

    public static void showAdAt(int type, int index, boolean async, int top, int left, int width, int height) {
        DebugLog.warn(tag, String.format(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -35), type, index, top, left, width, height));
        Activity topActivity = robProj.getTopActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Here only the position is shifted to 0-based, unlike the other show paths: type and
            // index pass through unchanged, and width and height keep their values. For example,
            // top 10 and left 5 become 9 and 4.
            helper.showAdAtPosition(type, index, async, top - 1, left - 1, width, height);
        } else {
            topActivity.runOnUiThread(new PositionTask(type, index, async, top, left, width, height));
        }
    }

    public static boolean canShowAt(int type, int index) {
        // Runs on the caller's thread with no main-thread hop, so the answer is returned
        // synchronously; canShowAt(1, 3) queries canShow(0, 2).
        boolean canShow = helper.canShow(type - 1, index - 1);
        DebugLog.warn(tag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -35, new byte[]{}) + canShow);
        return canShow;
    }

    public static void showAdTagged(int type, int index, String tagValue) {
        DebugLog.warn(tag, String.format(Locale.CHINA, ByteDecoder.decodeLeadingKey((byte) -35, new byte[]{}, new byte[]{}), type, index, tagValue));
        Activity topActivity = robProj.getTopActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            helper.showAdDefault(topActivity, type - 1, index - 1, tagValue, false);
        } else {
            topActivity.runOnUiThread(new OpenPanelTask(topActivity, type, index, tagValue));
        }
    }

    public static void showAd(int type, int index) {
        DebugLog.warn(tag, String.format(Locale.CHINA, ByteDecoder.decodeLeadingKey((byte) -35, new byte[]{}, new byte[]{}), type, index));
        Activity topActivity = robProj.getTopActivity();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Same controller call as showAdTagged, but with an empty tag and the final flag
            // false.
            helper.showAdDefault(topActivity, type - 1, index - 1, "", false);
        } else {
            topActivity.runOnUiThread(new ActivityOpenTask(topActivity, type, index));
        }
    }
}
