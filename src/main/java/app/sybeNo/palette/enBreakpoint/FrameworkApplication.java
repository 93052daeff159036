/*
 * Application subclass that, on start, works out whether it runs in the app's main process, then
 * either marks itself initialized or runs setup: event tracking in the main process, FrameworkCore
 * attachment, Tenjin init and a lifecycle callback. The choice comes from comparing a value
 * returned by paletteProgress in onCreate with a decoded string. Activities are passed to
 * FrameworkCore and TenjinTracker through hookActivity. isMainProcess must be set before
 * initFramework or hookActivity run, since both read it.
 */
package app.sybeNo.palette.enBreakpoint;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import app.ads.codec.ByteDecoder;

import app.sybeNo.events.TenjinTracker;
import app.sybeNo.palette.paletteProgress;
import app.zenriVio.setterCoCli.FrameworkCore;
import zenriVio.vxhup.text.DebugLog;

public class FrameworkApplication extends MultiDexApplication {
    /**
     * Set only in the main process, in onCreate; stays null in other processes.
     */
    private static Context appContext;
    private final String logTag = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x71, new byte[]{});
    final String className = FrameworkApplication.class.getName();
    /**
     * Computed once in onCreate by comparing the package name with the current process name; false
     * until then.
     */
    boolean isMainProcess = false;
    private boolean initialized = false;

    /**
     * Scans running processes for the entry whose pid matches this one; returns "" if none matches
     * or the service is missing, which makes onCreate treat this as a non-main process.
     */
    private String getProcessName(Context context) {
        String processName = "";
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                .getSystemService(ByteDecoder.decodeLeadingKey((byte) 0x71, new byte[]{}, new byte[]{}));
        if (activityManager == null) {
            // no such system service: the process name stays unknown
            DebugLog.error(className, String.valueOf(pid));
            return processName;
        }
        // Each entry is logged before the pid check, so entries up to and including the match get
        // logged.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            DebugLog.warn(className, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x71) + appProcess.processName);
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                break;
            }
        }
        return processName;
    }


    private void attachFramework() {
        try {
            FrameworkCore.getInstance().attachApplication(this, isMainProcess);
        } catch (Throwable e) {
            DebugLog.error(className, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x71, new byte[]{}) + e.getMessage());
            if (isMainProcess) {
                EventTracker.getInstance().trackEventWithContext(getApplicationContext(),
                        ByteDecoder.decodeLeadingKey((byte) 0x71, new byte[]{}, new byte[]{}),
                        ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x71) + e.getMessage());
            }
        }
        // Runs whether or not the attach above threw.
        TenjinTracker.init(this, isMainProcess);
    }


    //Init your sdks here
    private void noopSetup() { }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Attaches one activity to FrameworkCore, then to TenjinTracker; if the first throws, the
     * second is skipped, and the error becomes an event only in the main process.
     */
    public void hookActivity(Activity activity) {
        try {
            FrameworkCore.getInstance().attachActivity(this, activity);
            TenjinTracker.onCreate(activity, this, isMainProcess);
        } catch (Throwable e) {
            DebugLog.fatal(className, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x71, new byte[]{})  + e.getMessage());
            if (isMainProcess) {
                EventTracker.getInstance().trackEventWithContext(getApplicationContext(),
                        ByteDecoder.decodeLeadingKey((byte) 0x71, new byte[]{}, new byte[]{}),
                        ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x71) + e.getLocalizedMessage());
            }
        }
    }

    public void initFramework() {
        // Reset here and not set true on this path; only the skip branch in onCreate sets it.
        initialized = false;
        if (isMainProcess) {
            DebugLog.warn(className, ByteDecoder.decodeLeadingKey((byte) 0x71, new byte[]{}, new byte[]{}));
            EventTracker.getInstance().initialize(getApplicationContext());
        }

        noopSetup();

        attachFramework();

        ActivityLifecycleLogger activityLifecycleCallbacks = new ActivityLifecycleLogger(this);
        // Each call registers another instance.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);


        if (isMainProcess) {
            EventTracker.getInstance().trackEventWithContext(getApplicationContext(),
                    ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x71),
                    ByteDecoder.decodeLeadingKey((byte) 0x71, new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Public and static, and not written anywhere in this class.
     */
    public static Activity currentActivity = null;

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.warn(className, ByteDecoder.decodeLeadingKey((byte) 0x71, new byte[]{}, new byte[]{}) + toString());

        // For example, package p running in process p:remote gives false, since the names differ.
        isMainProcess = getPackageName().equals(getProcessName(getApplicationContext()));
        if (isMainProcess) {
            appContext = FrameworkApplication.this;
            paletteProgress.init(this);
        }

        // If the returned value equals the decoded string, setup is skipped and the app counts as
        // initialized; any other value, null included, runs initFramework.
        String appInitialized = paletteProgress.scroModeling(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x71), this);
        if (!ByteDecoder.decodeLeadingKey((byte) 0x71, new byte[]{}, new byte[]{}).equals(appInitialized)) {
            initFramework();
        } else {
            initialized = true;
            DebugLog.warn(className, ByteDecoder.decodeLeadingKey((byte) 0x71, new byte[]{}, new byte[]{}));
        }
    }

}
