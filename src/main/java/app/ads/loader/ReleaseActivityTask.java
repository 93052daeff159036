/*
 * Binds an adapter to an activity, so that running it calls the adapter's releaseFor with that
 * activity.
 */
package app.ads.loader;

import android.app.Activity;

class ReleaseActivityTask implements Runnable {
    final Activity activity;
    final AdNetworkAdapter manager;
    ReleaseActivityTask(AdNetworkAdapter manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    public void run() {
        this.manager.releaseFor(this.activity);
    }
}
