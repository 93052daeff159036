/*
 * Deferred task that closes the watcher's tracked activity, but only if that activity is still
 * referenced, not garbage collected and not flagged destroyed.
 */
package app.zenriVio.businessIncrement.lifecycle;

import android.app.Activity;

import app.ads.loader.AdNetworkAdapter;

class ActivityFinisher implements Runnable {
    ActivityFinisher(ActivityWatcher self, AdNetworkAdapter callback, boolean arg) {
        this.self = self;
        this.callback = callback;
        this.arg = arg;
    }

    final ActivityWatcher self;
    final AdNetworkAdapter callback;
    final boolean arg;

    public void run() {
        if (self.activityRef != null &&
                self.activityRef.get() != null &&
                !self.destroyed) {
            self.activityRef.get().finish();
            // The adapter is notified only after a finish; the stored flag is passed through
            // unchanged.
            if (callback != null)
                callback.onStateChange(arg);
        }
    }
}
