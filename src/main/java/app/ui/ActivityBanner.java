package app.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Keeps the activity the banner belongs to; the banner is enabled while there is one. */
public class ActivityBanner {
    private static WeakReference<Activity> activityRef = new WeakReference<>(null);

    public static void reportActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public static boolean checkEnabled() {
        return activityRef.get() != null;
    }
}
