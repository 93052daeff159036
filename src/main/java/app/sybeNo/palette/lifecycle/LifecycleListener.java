/*
 * Base type for lifecycle and event callbacks. onProgress, onNamedEvent and onActivityDestroyed
 * are abstract and must be implemented; the rest default to doing nothing. Every method is
 * package-private, so implementations must live in this package.
 */
package app.sybeNo.palette.lifecycle;

import android.app.Activity;

public abstract class LifecycleListener {


    void notifyMessage(String value) {}

    abstract void onProgress(String message, int progressId);


    void onActivityCreated(Activity activity) {}



    void notifyEvent(String value) {}


    void notifyKeyValue(String key, String value) {}


    void onActivityResumed(Activity activity) {}



    abstract void onNamedEvent(String msg, String data);


    abstract void onActivityDestroyed(Activity activity);


    void notifyTimed(String message, long timestamp) {}


    void notifyTag(String s) {}


    void notifyPair(String value1, String value2) {}


    void onActivityStopped(Activity activity) {}


}
