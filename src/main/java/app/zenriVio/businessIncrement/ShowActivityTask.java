/*
 * Runnable that passes the stored Activity to CoverBridge.coverHelper.initialize when it runs.
 */
package app.zenriVio.businessIncrement;

import android.app.Activity;

class ShowActivityTask implements Runnable {
    final Activity activity;

    ShowActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CoverBridge.coverHelper.initialize(this.activity);
    }
}
