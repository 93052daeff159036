/*
 * Stores the Application passed to either attach call in one process-wide instance that
 * getInstance creates on first use. The attach calls only keep the application and write a verbose
 * log line; they do no other setup.
 */
package app.zenriVio.setterCoCli;

import android.app.Activity;
import android.app.Application;

import zenriVio.vxhup.text.DebugLog;

/**
 * Keeps the application the framework was attached to.
 * The SDKs themselves are set up by the application's own start.
 */
public class FrameworkCore {

    private static final String TAG = FrameworkCore.class.getSimpleName();
    private static FrameworkCore instance;

    private Application application;

    private FrameworkCore() {
    }

    /**
     * The method is synchronized so that two threads calling it for the first time at once cannot
     * build two instances.
     */
    public static synchronized FrameworkCore getInstance() {
        if (instance == null) {
            instance = new FrameworkCore();
        }
        return instance;
    }

    public void attachApplication(Application application, boolean isMainProcess) {
        this.application = application;
        DebugLog.verbose(TAG, application.getPackageName() + " " + isMainProcess);
    }

    public void attachActivity(Application application, Activity activity) {
        this.application = application;
        DebugLog.verbose(TAG, String.valueOf(activity));
    }
}
