/*
 * Keeps the activity's screen orientation and size in static state that all its methods share.
 * onCreate must run first: it restores the lock flags from the saved bundle, reads the display
 * size, applies portrait or landscape, and builds the accelerometer listener and handler that
 * startSensor and stopSensor register and unregister. isLandscapeLocked decides whether landscape
 * is wanted: it uses keepLandscape when sensorLocked is set, and otherwise the activity's declared
 * screenOrientation. stopSensor records the display rotation that applyOrientation later reads to
 * choose landscape or reverse landscape, and updateRange stores new dimensions and reapplies
 * orientation when they disagree with the current request.
 */
package sybeNo.orientation.parseCo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import android.text.TextUtils;

import java.util.Locale;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;
import app.sybeNo.palette.equalityArc;

public class OrientationManager {
    @SuppressLint("NamingConventionWarning")
    public static boolean orientationRequested = false;
    private static boolean pendingLandscape;
    private static boolean orientationPending;
    private static boolean debugMode;
    /**
     * These flags are set by logState or restored in onCreate; when sensorLocked is true,
     * isLandscapeLocked returns keepLandscape instead of reading the manifest.
     */
    static boolean keepLandscape;
    static boolean sensorLocked;
    static final String className = "itemMouseLis";
    /**
     * Display rotation saved by stopSensor while a landscape orientation is requested; it stays 0
     * (Surface.ROTATION_0) until then, so applyOrientation picks plain landscape.
     */
    static int initialRotation;
    private static int screenHeight;
    private static int screenWidth;
    private static Sensor rotationSensor;

    private static SensorManager sensorManager;

    static OrientationSensorListener orientationListener;


    public static boolean isRtl() {
        return  TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;   // 1 is rtl
    }

    public static void setDebugMode(boolean b) {
        debugMode = b;
    }

    public static void setPendingLandscape(boolean b) {
        pendingLandscape = b;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /**
     * Returns pendingLandscape, the flag requestOrientation stores while debugMode is on, not
     * debugMode itself.
     */
    public static boolean isDebugModeEnabled() {
        return pendingLandscape;
    }


    public static boolean isOrientationPending() {
        return orientationPending;
    }

    public static void setOrientationPending(boolean b) {
        orientationPending = b;
    }

    /**
     * Stores both flags that isLandscapeLocked consults, then logs each one.
     */
    public static void logState(boolean isTablet, boolean keepInLandscapeMode) {
        OrientationManager.sensorLocked = isTablet;
        OrientationManager.keepLandscape = keepInLandscapeMode;

        DebugLog.info(className, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -116, new byte[]{})
                + OrientationManager.sensorLocked);
        DebugLog.info(className, ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{},
                (byte) -116) + OrientationManager.keepLandscape);
    }

    // true for the landscape orientations
    public static boolean isLandscapeOrientation(int orientation) {
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                return false;
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                return true;
            default:
                // Apart from the cases above, only SENSOR_LANDSCAPE counts as landscape;
                // unspecified, sensor, user and any other value give false.
                return (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    /**
     * With no activity the answer is false. With sensorLocked, the stored keepLandscape decides;
     * otherwise the screenOrientation declared for this activity's component is read through
     * PackageManager, and a NameNotFoundException is logged and gives false.
     */
    public static boolean isLandscapeLocked() {
        final Activity activity = equalityArc.getActivity();
        if (activity == null) {
            return false;
        }
        if (sensorLocked) {
            return keepLandscape;
        }
        boolean landscapeLocked = false;
        ActivityInfo info;
        try {
            info = activity.getPackageManager().getActivityInfo(activity.getComponentName(),
                    PackageManager.GET_META_DATA);
            landscapeLocked = isLandscapeOrientation(info.screenOrientation);
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.info(className, ByteDecoder.decodeKeyFirst((byte) -116,
                    new byte[]{},
                    new byte[]{}) + e.getMessage());
        }
        return landscapeLocked;
    }

    @SuppressLint("NamingConventionWarning")
    public static void requestOrientation(boolean isTablet) {
        DebugLog.warn(className, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -116,
                new byte[]{}));
        // In debug mode the request is parked in pendingLandscape and orientationPending and
        // nothing else happens; orientationRequested keeps its value.
        if (debugMode) {
            pendingLandscape = isTablet;
            orientationPending = true;
            DebugLog.error(className, ByteDecoder.decodeKeyFirst((byte) -116,
                    new byte[]{}, new byte[]{}));
            return;
        } else {
            orientationPending = false;
        }

        // This is set before the activity check, so it becomes true even when no activity is
        // available and no task is posted.
        orientationRequested = true;

        DebugLog.warn(className, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -116,
                new byte[]{}) + isTablet);
        final Activity activity = equalityArc.getActivity();
        if (activity == null) {
            return;
        }
        // runOnUiThread runs OrientationTask on the activity's UI thread, and runs it at once when
        // already called from that thread.
        activity.runOnUiThread(new OrientationTask(isTablet, activity));
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static void startSensor(Activity activity) {
        // onCreate must have set sensorManager, rotationSensor and orientationListener first;
        // SENSOR_DELAY_UI sets how often events arrive.
        sensorManager.registerListener(orientationListener, rotationSensor, SensorManager.SENSOR_DELAY_UI);
    }

    public static void stopSensor(Activity activity) {
        DebugLog.warn(className, ByteDecoder.decodeKeyFirst((byte) -116,
                new byte[]{},
                new byte[]{}));
        // The rotation is captured only while a landscape orientation is requested, so a portrait
        // request leaves the earlier initialRotation in place.
        if (isLandscapeOrientation(activity.getRequestedOrientation())) {
            final WindowManager windowManager = (WindowManager) activity.getSystemService(
                    ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -116));
            initialRotation = windowManager.getDefaultDisplay().getRotation();
            DebugLog.warn(className, ByteDecoder.decodeKeyFirst((byte) -116,
                    new byte[]{},
                    new byte[]{}) + initialRotation);
        }
        sensorManager.unregisterListener(orientationListener);
    }

    public static void applyOrientation(boolean useRotation) {
        final Activity activity = equalityArc.getActivity();
        DebugLog.warn(className, ByteDecoder.decodeKeyFirst((byte) -116,
                new byte[]{},
                new byte[]{}) + initialRotation);
        DebugLog.warn(className, ByteDecoder.decodeKeyFirst((byte) -116,
                new byte[]{},
                new byte[]{}) + useRotation);
        int orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (useRotation) {
            // Example: ROTATION_90 gives LANDSCAPE, while ROTATION_180 or ROTATION_270 give
            // REVERSE_LANDSCAPE; with useRotation false the result is PORTRAIT whatever the
            // rotation.
            if (initialRotation == Surface.ROTATION_0 || initialRotation == Surface.ROTATION_90) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else {
                orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            }
        }
        activity.setRequestedOrientation(orientation);
        DebugLog.warn(className, ByteDecoder.decodeKeyMiddle(new byte[]{},
                (byte) -116, new byte[]{}) + useRotation);

    }

    public static void updateRange(int width, int height) {
        final boolean landscapeLocked = isLandscapeLocked();
        // Swap the values when their order doesn't match the locked orientation
        if (landscapeLocked != (width >= height)) {
            // Example: with landscape locked, 1080 by 1920 fails width >= height, so it is stored
            // as 1920 by 1080.
            final int tmp = height;
            height = width;
            width = tmp;
        }

        final boolean isLandscape = isLandscapeOrientation(
                equalityArc.getActivity().getRequestedOrientation());
        DebugLog.warn(className, ByteDecoder.decodeKeyLast(new byte[]{},
                new byte[]{}, (byte) -116) + isLandscape);
        OrientationManager.screenWidth = width;
        OrientationManager.screenHeight = height;
        DebugLog.warn(className, ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{},
                (byte) -116) + OrientationManager.screenWidth + ByteDecoder.decodeKeyFirst((byte) -116,
                new byte[]{},
                new byte[]{}) + screenHeight);
        // After the swap, width >= height matches landscapeLocked, except that a square size
        // always reads as landscape. So this reapplies orientation when the wanted orientation and
        // the currently requested one disagree.
        if (width >= height != isLandscape) {
            applyOrientation(landscapeLocked);
        }
    }

    public static void onCreate(Activity activity, Bundle savedInstanceState) {
        // Saved lock flags replace the static values only when a bundle exists; on a fresh start
        // the static values keep whatever they hold.
        if (null != savedInstanceState) {
            sensorLocked = savedInstanceState.getBoolean(ByteDecoder.decodeKeyFirst((byte) -116,
                    new byte[]{}, new byte[]{}));
            keepLandscape = savedInstanceState.getBoolean(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -116));
            DebugLog.warn(className, ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -116,
                    new byte[]{}) + sensorLocked);
            DebugLog.warn(className, ByteDecoder.decodeKeyLast(new byte[]{},
                    new byte[]{}, (byte) -116) + keepLandscape);
        }
        // Screen dimensions
        final DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay().getMetrics(dm);

        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        // One landscape decision drives both the initial orientation and the listener's lock, and
        // only a locked listener sends the arg2 of 0 that lets OrientationHandler act on tilt
        // angles.
        final boolean isLandscape = isLandscapeLocked();
        applyOrientation(isLandscape);


        //sensor init

        OrientationHandler handler = new OrientationHandler(activity);
        sensorManager = ((SensorManager) activity.getSystemService(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -116)));
        // Accelerometer readings feed OrientationSensorListener, which forwards angles to the
        // handler created above.
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        orientationListener = new OrientationSensorListener(handler);
        orientationListener.setLocked(isLandscape);
    }
}
