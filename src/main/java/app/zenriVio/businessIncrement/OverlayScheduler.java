package app.zenriVio.businessIncrement;

import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/* The banner scheduler: the shared banner container's layout (centred, at the top when alignTop,
   else at the bottom), whether it was added to the activity, and the pending banner check
   (AdCheckTask) with the banner view callbacks that drive it. */
class OverlayScheduler {
    static String logTag = OverlayScheduler.class.getSimpleName();
    static RelativeLayout.LayoutParams layoutParams;
    static boolean alignTop;
    static boolean contentViewAdded;
    static boolean containerAttached;
    static boolean pendingStop;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Runnable pending;

    // The next banner check, when the time gate opens.
    static void schedulePending() {
        cancelPending();
        pending = new AdCheckTask(false);
        handler.postDelayed(pending, ThrottleGate.remainingMillis());
    }

    static void cancelPending() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    // A banner view loaded: check now whether one may be shown.
    static void onBannerLoaded() {
        pendingStop = false;
        handler.post(new AdCheckTask(false));
    }

    // A banner view was dismissed: reset the scheduler and preload again.
    static void postFlag(boolean resetAll) {
        handler.post(new CoverResetTask(resetAll));
    }

    // A banner view failed: hold (or release) the checks.
    static void setEnabledAsync(final boolean held) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ThrottleGate.enabled = held;
            }
        });
    }
}
