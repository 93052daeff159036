/*
 * Lifecycle listener that keeps a weak reference to the newest created activity when its local
 * class name is in the tracked list, and can close it shortly after a request. A bus listener sets
 * the shared active flag. While active is false, finishAfterDelay does nothing; otherwise it posts
 * an ActivityFinisher, which reads activityRef and destroyed when it runs.
 */
package app.zenriVio.businessIncrement.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import app.ads.codec.ByteDecoder;

import telraRex.sybeNo.butIde.patternDot.MessageBus;
import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;

public class ActivityWatcher implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "";

    public static ActivityWatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Weak, so holding it never keeps a closed activity in memory.
     */
    WeakReference<Activity> activityRef;
    boolean destroyed = false;
    boolean active = false;

    private void log(String s) {
        DebugLog.warn(TAG, s);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x3C) + activity.getLocalClassName());
        // Cleared for every created activity, so a reference survives only while the newest
        // created activity is a tracked one.
        activityRef = null;
        if (Arrays.asList(trackedActivities).contains(activity.getLocalClassName())) {
            log(ByteDecoder.decodePrefix((byte) 0x3C, new byte[]{}, new byte[]{}) + activity.getLocalClassName());
            activityRef = new WeakReference<>(activity);
            destroyed = false;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (Arrays.asList(trackedActivities).contains(activity.getLocalClassName())) {
            log(activity.getLocalClassName() + ByteDecoder.decodeSuffix(new byte[]{}, (byte) 0x3C, new byte[]{}));
            // Only the flag changes; the reference stays, and ActivityFinisher checks this flag
            // before finishing.
            destroyed = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity.getLocalClassName() + ByteDecoder.decodeSuffix(new byte[]{}, (byte) 0x3C, new byte[]{}));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    public void finishAfterDelay(AdNetworkAdapter callback, boolean arg) {
        log(ByteDecoder.decodePrefix((byte) 0x3C, new byte[]{}, new byte[]{}) + activityRef
                + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x3C) + active);
        // Nothing is scheduled until VisibilityListener has set active.
        if (!active)
            return;
        // The no-argument Handler binds to the calling thread's Looper, so callers need one, such
        // as the main thread; the finisher runs there about DELAY_MS later.
        Handler handler = new Handler();
        handler.postDelayed(new ActivityFinisher(this, callback, arg), DELAY_MS);
    }

    private static final long DELAY_MS = 100;

    /**
     * Each construction subscribes a new VisibilityListener to the bus.
     */
    ActivityWatcher() {
        MessageBus.getInstance().addListener(new VisibilityListener(this));
    }

    /**
     * Compared against getLocalClassName(); with no entries, no activity is ever tracked.
     */
    private String[] trackedActivities = {
    };
}
