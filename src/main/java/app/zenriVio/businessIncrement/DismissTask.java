/*
 * Runnable that forwards the stored Activity to AdBridge.helper.onActivityResumed when it runs.
 */
package app.zenriVio.businessIncrement;

import android.app.Activity;

class DismissTask implements Runnable {
    final Activity activity;

    DismissTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdBridge.helper.onActivityResumed(this.activity);
    }
}
