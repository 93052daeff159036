/*
 * Static callbacks for an Activity's create, start and stop stages; every body is empty, so each
 * call returns immediately without changing any state.
 */
package telraRex.sybeNo.butIde.hooks;

import android.app.Activity;
import android.os.Bundle;

public class ActivityHooks {

    private static final String TAG = "v5dnxh";

    public static void onActivityCreate(Activity activity, Bundle savedInstanceState) {
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }

    public static void onActivityResume(Activity activity) {
    }

    public static void onActivityPause(Activity activity) {
    }
}
