/*
 * Runnable that hands the activity captured at construction to
 * CoverBridge.coverHelper.scheduleStart when it runs.
 */
package app.zenriVio.businessIncrement;

import android.app.Activity;

class ActivityCallbackTask implements Runnable {

    final Activity activity;

    ActivityCallbackTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CoverBridge.coverHelper.scheduleStart(activity);
    }
}
