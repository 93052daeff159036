// Stand-in for the game engine's static helper: it holds the engine's current activity, queues
// work on the engine's game thread (the main looper here, see conGame) and stores the engine's
// key/value settings.
package draneFen.iteImmeAs.modBitPro;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class robProj {

    private static Activity activity;

    private robProj() {
    }

    /** Called by the engine's activity when it is created. */
    public static void setActivity(Activity act) {
        activity = act;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static Activity getCurrentActivity() {
        return activity;
    }

    public static Activity getTopActivity() {
        return activity;
    }

    /** Queues the task on the engine's game thread. */
    public static void post(Runnable task) {
        conGame.gameThread().post(task);
    }

    /** Queues the event on the engine's game thread. */
    public static void queueEvent(Runnable event) {
        conGame.gameThread().post(event);
    }

    /** Runs the task on the Android main thread. */
    public static void runOnMainThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Stores a string value in the engine's settings. */
    public static void scControlMen(String key, String value) {
        if (activity == null) {
            return;
        }
        activity.getSharedPreferences(robProj.class.getName(), Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
}
