/*
 * Moves the adapter's binding to a new activity: it releases whatever the adapter currently
 * targets, then prepares it for the captured activity.
 */
package app.ads.loader;

import android.app.Activity;

// Runnable closure hosting activity cleanup and rebinding logic.
class ActivityRunnable implements Runnable {
    final AdNetworkAdapter target;
    final Activity activity;

    ActivityRunnable(AdNetworkAdapter target, Activity activity) {
        this.target = target;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The old target is read and released before prepareFor runs.
        target.releaseFor(target.getCurrentTarget());
        target.prepareFor(activity);
    }
}
