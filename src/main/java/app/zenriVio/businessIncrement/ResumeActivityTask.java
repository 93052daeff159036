/*
 * Runnable that calls AdBridge.helper.initAds with the stored Activity when it runs.
 */
package app.zenriVio.businessIncrement;

import android.app.Activity;

class ResumeActivityTask implements Runnable {
    final Activity activity;

    ResumeActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdBridge.helper.initAds(this.activity);
    }
}
