/*
 * Logs each activity lifecycle transition through DebugLog, tagged with the application's
 * className, and forwards the same transition to EventTracker with the activity's local class
 * name, but only when the application's isMainProcess flag is set. Creation and destruction also
 * add the activity to and remove it from AppManager, and creation reports it to ActivityReporter
 * whatever the process. Resume stores the activity in the static
 * FrameworkApplication.currentActivity. Start/stop and resume/pause map onto EventTracker's
 * onActivityStart/onActivityStop and onPageStart/onPageEnd, so EventTracker receives a start and
 * an end event for each visible period.
 */
package app.sybeNo.palette.enBreakpoint;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

import app.ads.codec.ByteDecoder;

import app.framework.palette.ActivityReporter;
import zenriVio.vxhup.text.DebugLog;
import telraRex.zenriVio.vxhup.activity.AppManager;

class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    /**
     * Supplies the log tag, the main-process flag and the application context; every callback
     * reads it, and the constructor does not check it for null.
     */
    final FrameworkApplication application;

    ActivityLifecycleLogger(FrameworkApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        DebugLog.warn(
                application.className,
                activity.getLocalClassName()
                        + ByteDecoder.decodeLeadingKey((byte) 0x89, new byte[] {}, new byte[] {})
                        + activity);

        // Paired with removeActivity in onActivityDestroyed, so AppManager holds each activity
        // from creation until destruction, in every process.
        AppManager.getInstance().addActivity(activity);
        ActivityReporter.logActivity(activity);
        // Secondary processes still log and register the activity above, but they send nothing to
        // EventTracker.
        if (application.isMainProcess) {
            EventTracker.getInstance().trackWithContext(application.getApplicationContext(),
                    activity.getLocalClassName(),
                    ByteDecoder.decodeSalted(new byte[] {}, new byte[] {}, (byte) 0x89));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        DebugLog.warn(
                application.className,
                activity.getLocalClassName()
                        + ByteDecoder.decodeTrailingKey(new byte[] {}, (byte) 0x89, new byte[] {}) + activity);
        AppManager.getInstance().removeActivity(activity);
        // Removes FLAG_KEEP_SCREEN_ON from the window on destroy; clearing a flag that was never
        // set leaves the window unchanged, so this runs unconditionally.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (application.isMainProcess) {
            EventTracker.getInstance().trackWithContext(application.getApplicationContext(),
                    activity.getLocalClassName(),
                    ByteDecoder.decodeTrailingKey(new byte[] {}, (byte) 0x89, new byte[] {}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        DebugLog.warn(
                application.className,
                activity.getLocalClassName()
                        + ByteDecoder.decodeLeadingKey((byte) 0x89, new byte[] {}, new byte[] {}) + activity);
        if (application.isMainProcess) {
            // The page-end event comes before the generic track call, matching onActivityResumed,
            // where onPageStart also comes before its track call.
            EventTracker.getInstance().onPageEnd(activity.getLocalClassName());
            EventTracker.getInstance().trackWithContext(application.getApplicationContext(),
                    activity.getLocalClassName(),
                    ByteDecoder.decodeTrailingKey(new byte[] {}, (byte) 0x89, new byte[] {}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        DebugLog.warn(
                application.className,
                activity.getLocalClassName()
                        + ByteDecoder.decodeTrailingKey(new byte[] {}, (byte) 0x89, new byte[] {}) + activity);
        if (application.isMainProcess) {
            // Set only on resume and only in the main process; nothing in this class resets it on
            // pause or destroy, so it keeps pointing at the last resumed activity.
            FrameworkApplication.currentActivity = activity;
            EventTracker.getInstance().onPageStart(activity.getLocalClassName());
            EventTracker.getInstance().trackWithContext(application.getApplicationContext(),
                    activity.getLocalClassName(),
                    ByteDecoder.decodeLeadingKey((byte) 0x89, new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        DebugLog.warn(
                application.className,
                activity.getLocalClassName()
                        + ByteDecoder.decodeSalted(new byte[] {}, new byte[] {}, (byte) 0x89) + activity);
        if (application.isMainProcess) {
            EventTracker.getInstance().trackWithContext(application.getApplicationContext(),
                    activity.getLocalClassName(),
                    ByteDecoder.decodeTrailingKey(new byte[] {}, (byte) 0x89, new byte[] {}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        DebugLog.warn(
                application.className,
                activity.getLocalClassName()
                        + ByteDecoder.decodeSalted(new byte[] {}, new byte[] {}, (byte) 0x89) + activity);
        if (application.isMainProcess) {
            // Paired with onActivityStop in onActivityStopped, both keyed by the same local class
            // name.
            EventTracker.getInstance().onActivityStart(activity.getLocalClassName());
            EventTracker.getInstance().trackWithContext(application.getApplicationContext(),
                    activity.getLocalClassName(),
                    ByteDecoder.decodeSalted(new byte[] {}, new byte[] {}, (byte) 0x89));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        DebugLog.warn(
                application.className,
                activity.getLocalClassName()
                        + ByteDecoder.decodeSalted(new byte[] {}, new byte[] {}, (byte) 0x89) + activity);
        if (application.isMainProcess) {
            EventTracker.getInstance().onActivityStop(activity.getLocalClassName());
            EventTracker.getInstance().trackWithContext(application.getApplicationContext(),
                    activity.getLocalClassName(),
                    ByteDecoder.decodeTrailingKey(new byte[] {}, (byte) 0x89, new byte[] {}));
        }
    }
}
