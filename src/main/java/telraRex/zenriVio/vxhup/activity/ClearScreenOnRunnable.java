/*
 * Runnable that AppManager.clearKeepScreenOn posts for one activity; it clears FLAG_KEEP_SCREEN_ON
 * on that activity's window on its UI thread, so the screen can turn off again.
 */
package telraRex.zenriVio.vxhup.activity;

import android.app.Activity;
import android.view.WindowManager;

class ClearScreenOnRunnable implements Runnable {

    final AppManager appManager;
    final Activity activity;


    ClearScreenOnRunnable(AppManager appManager, Activity activity) {
        this.appManager = appManager;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
