/*
 * Runnable that asks the AdBridge helper to show an ad for the stored Activity through
 * showAdSimpleDefault, passing false as the flag.
 */
package app.zenriVio.businessIncrement;

import android.app.Activity;

class ShowAdTask implements Runnable {
    final UiDispatchTask task;
    final Activity activity;

    ShowAdTask(UiDispatchTask uiDispatchTask, Activity activity) {
        this.task = uiDispatchTask;
        this.activity = activity;
    }

    @Override
    public void run() {
        AdBridge.getHelper().showAdSimpleDefault(this.activity, false);
    }
}
