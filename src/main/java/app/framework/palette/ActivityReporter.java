package app.framework.palette;

import android.app.Activity;

import zenriVio.vxhup.text.DebugLog;

/**
 * Reporting hook run for each activity the application creates. The project shows no more of
 * what it reports than the activity itself, which is logged.
 */
public class ActivityReporter {

    private static final String TAG = ActivityReporter.class.getSimpleName();

    private ActivityReporter() {
    }

    public static void logActivity(Activity activity) {
        DebugLog.verbose(TAG, activity.getLocalClassName());
    }
}
