package zenriVio.vxhup.text;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.List;

/**
 * Checks of the device and app environment: the API level, whether the app's process is in the
 * foreground and whether a network connection is up.
 */
public final class EnvironmentChecker {

    private EnvironmentChecker() {
    }

    /** The device's API level. */
    public static int flushDeBut() {
        return Build.VERSION.SDK_INT;
    }

    /** True when the app's own process is the foreground process. */
    public static boolean isAppInForeground(Activity activity) {
        if (activity == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = activity.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (packageName.equals(process.processName)) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** True when a network connection is up. */
    public static boolean isNetworkAvailable(Activity activity) {
        return activity != null && check(activity);
    }

    /** True when the context's device has a connected network. */
    public static boolean check(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
