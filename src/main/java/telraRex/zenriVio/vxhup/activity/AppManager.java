/*
 * Tracks the app's live activities in one static stack, in the order they were added, and acts on
 * them as a group: finding them, finishing them, switching the keep-screen-on window flag and
 * shutting the app down. The stack changes only through addActivity, removeActivity and the finish
 * methods, so activities must register and unregister themselves. exitApp finishes every tracked
 * activity and calls each registered OnExitListener. It then kills every running process named
 * after the package and exits the VM. Callers reach the shared object through getInstance.
 */
package telraRex.zenriVio.vxhup.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

@SuppressLint("NamingConventionWarning")
public final class AppManager {
    /**
     * Tag for the error logs written by the screen-flag methods, decoded once when the class
     * loads.
     */
    private static final String logTag;

    static {
        byte[] byteArray_b = new byte[] {};
        byte byte_k = -108;
        byte[] byteArray_a = new byte[] {};
        logTag = ByteDecoder.decodeTrailingKey(byteArray_b, byte_k, byteArray_a);
    }
    /**
     * Static, so every AppManager object shares this stack; iteration follows insertion order, and
     * the most recently added activity is last.
     */
    private static Stack<Activity> activityStack = new Stack<>();
    /**
     * LinkedHashSet keeps listeners in registration order and ignores a listener that is added
     * twice.
     */
    private Set<OnExitListener> exitListeners = new LinkedHashSet<>();

    /**
     * Returns null rather than an empty iterator when the system reports no processes, so callers
     * must check for null. The system service name comes from ByteDecoder, and the service is cast
     * to ActivityManager.
     */
    private static Iterator<RunningAppProcessInfo> getRunningAppProcessIterator(Context context) {
        byte[] byteArray_a = new byte[] {};
        byte[] byteArray_b = new byte[] {};
        byte byte_k = -108;
        ActivityManager actMgr = (ActivityManager) context.getSystemService(ByteDecoder.decodeSalted(byteArray_a, byteArray_b, byte_k));
        List<RunningAppProcessInfo> appList = actMgr.getRunningAppProcesses();
        if (appList == null || true == appList.isEmpty()) {
            return null;
        }
        Iterator<RunningAppProcessInfo> iterator = appList.iterator();
        return iterator;
    }

    /**
     * Collects the pid of each running process whose name equals the package name exactly, so a
     * process named "package:suffix" does not match. Returns an empty list, never null, when
     * nothing matches.
     */
    private static List<Integer> getAppPids(Context context) {
        List<Integer> pidList = new ArrayList<>();
        Iterator<RunningAppProcessInfo> iterator = getRunningAppProcessIterator(context);
        if (iterator != null) {
            final String packageName = context.getPackageName();

            while (iterator.hasNext()) {
                RunningAppProcessInfo appInfo = iterator.next();
                if (appInfo.processName.equals(packageName)) {
                    pidList.add(appInfo.pid);
                }
            }
        }
        return pidList;
    }


    /**
     * Listeners run in registration order on the calling thread; an exception from one skips the
     * rest and reaches the caller.
     */
    private void notifyExitListeners() {
        byte[] byteArray_b = new byte[] {};
        byte byte_k = -108;
        byte[] byteArray_a = new byte[] {};
        DebugLog.verbose(ByteDecoder.decodeTrailingKey(byteArray_b, byte_k, byteArray_a));
        for (OnExitListener exitListener : exitListeners) {
            exitListener.onExit();
        }
    }

    public static AppManager getInstance() {
        return ActivityManagerHolder.INSTANCE;
    }

    /**
     * Returns the most recently added activity that is still tracked, or null when the stack is
     * empty.
     */
    public Activity getTopActivity() {
        if (true == activityStack.isEmpty()) {
            return null;
        }
        Activity topActivity = activityStack.lastElement();
        return topActivity;
    }

    /**
     * The order matters: activities are finished and listeners notified before any process is
     * killed, so both still run in a live process. Any Exception along the way is logged, and the
     * VM then exits with status -1 instead of 0.
     */
    public void exitApp(Context context) {
        byte byte_k = -108;
        byte[] byteArray_a = new byte[] {};
        byte[] byteArray_b = new byte[] {};
        DebugLog.verbose(ByteDecoder.decodeLeadingKey(byte_k, byteArray_a, byteArray_b));
        try {
            finishAllActivities();
            notifyExitListeners();

            List<Integer> pidList = getAppPids(context);
            for (Integer pid : pidList) {
                if (0 == pid) {
                    continue;
                }
                android.os.Process.killProcess(pid);
            }
            byte[] byteArray_a2 = new byte[] {};
            byte[] byteArray_b2 = new byte[] {};
            byte byte_k2 = -108;
            DebugLog.verbose(ByteDecoder.decodeSalted(byteArray_a2, byteArray_b2, byte_k2));
            System.exit(0);
        } catch (Exception e) {
            byte[] byteArray_b3 = new byte[] {};
            byte byte_k3 = -108;
            byte[] byteArray_a3 = new byte[] {};
            DebugLog.verbose(ByteDecoder.decodeTrailingKey(byteArray_b3, byte_k3, byteArray_a3), e.getMessage());
            System.exit(-1);
        }
    }

    /**
     * Window flags must change on each activity's UI thread, so one runnable is posted per
     * activity; a Throwable while posting is logged and ends the loop early.
     */
    public void clearKeepScreenOn() {
        try {
            for (Activity activity : activityStack) {
                activity.runOnUiThread(new ClearScreenOnRunnable(this, activity));
            }
        } catch (Throwable th) {
            DebugLog.error(logTag, th.getMessage());
        }
    }

    /**
     * @return Activity 集合的数量。即未 finish 的 Activity 个数。
     */
    public int getActivityCount() {
        return activityStack.size();
    }

    /**
     * 根据指定的 Class 查找特定的 Activity 对象。
     *
     * @param cls
     * @return 找到的对象。
     */
    public Activity findActivity(Class<?> cls) {
        // Compares the exact runtime class, so subclasses of cls are not found; when several
        // instances match, the one added earliest wins.
        for (Activity activity : activityStack) {
            if (true == activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes activities in the order they were added, then empties the stack in one step rather
     * than removing each one inside the loop.
     */
    public void finishAllActivities() {
        byte byte_k = -108;
        byte[] byteArray_a = new byte[] {};
        byte[] byteArray_b = new byte[] {};
        DebugLog.verbose(ByteDecoder.decodeLeadingKey(byte_k, byteArray_a, byteArray_b));
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * Null is ignored; an activity added twice sits in the stack twice.
     */
    public void addActivity(Activity activity) {
        if (activity != null) {
            activityStack.add(activity);
        }
    }

    /**
     * Keeps every instance whose exact class is cls and finishes all the others, including
     * subclasses of cls.
     */
    public void finishActivitiesExcept(Class<?> cls) {
        // iterate a copy, finishActivity removes from the stack
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (false == activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void keepScreenOn() {
        try {
            for (Activity activity : activityStack) {
                activity.runOnUiThread(new KeepScreenOnRunnable(this, activity));
            }
        } catch (Throwable th) {
            DebugLog.error(logTag, th.getMessage());
        }
    }

    /**
     * Removes only the first occurrence, so an activity added twice stays tracked once.
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * The stack must not be empty, because lastElement throws NoSuchElementException when it is.
     */
    public void finishTopActivity() {
        Activity topActivity = activityStack.lastElement();
        finishActivity(topActivity);
    }

    /**
     * 外部无法创建自己，只能内部使用，保证单例。
     */
    AppManager() {
    }

    /**
     * Removes the activity from the stack before finishing it, so the stack stops listing it at
     * once; null is ignored.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * exitApp calls these listeners; this class has no method that removes one.
     */
    public void addExitListener(OnExitListener exitListener) {
        exitListeners.add(exitListener);
    }

    /**
     * Finishes every instance whose exact class is cls and leaves subclasses running.
     */
    public void finishActivitiesByClass(Class<?> cls) {
        // iterate a copy, finishActivity removes from the stack
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (true == activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }
}
