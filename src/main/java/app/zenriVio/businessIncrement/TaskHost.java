/*
 * Coordinates one shared controller that decides when a launch ad unit from the registered
 * AdNetworkAdapter modules may be shown for an Activity. attachTo stores the Activity and, if the
 * configuration check passes, hands a SessionChecker to serializationSourQualified. launch reads a
 * delay, starts the show and check polling loops through scheduleAfter, then posts a ResumeTask
 * after that delay. start runs a chain of gates before posting an ItemSelectTask, and dispatch
 * shows the landscape or portrait unit on a given adapter. markFinished sets
 * AdNetworkAdapter.schedulingStopped and the static active flag, which stops both polling loops
 * from rescheduling and makes later start calls return early.
 */
package app.zenriVio.businessIncrement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.paletteProgress;
import sybeNo.orientation.parseCo.OrientationManager;
import zenriVio.vxhup.text.DebugLog;
import zenriVio.vxhup.text.EnvironmentChecker;
import telraRex.zenriVio.vxhup.prefs.RemoteConfig;
import app.sybeNo.palette.enBreakpoint.EventTracker;

import app.ads.loader.AdNetworkAdapter;

/**
 * Overrides attachTo, isActive, start and scheduleAfter from ViewController; every field except
 * activity and rootView is static, so the singleton and the static helpers share that state.
 */
public class TaskHost extends ViewController {
    /**
     * Log tag for every DebugLog call in this class, produced once at class load by
     * ByteDecoder.decodeSalted.
     */
    static String TAG = ByteDecoder.decodeSalted(

            new byte[]{},

            new byte[]{},

            (byte) 115

    );
    /**
     * Default wait of 4000 ms before launch posts its ResumeTask; used until readDelay or setDelay
     * replaces it.
     */
    public static final long DEFAULT_TIMEOUT = 4000L;
    public static final long RETRY_DELAY = 100L;
    /**
     * Poll period that scheduleAfter passes to both scheduleShow and scheduleCheck, so each loop
     * first fires 1000 ms after being scheduled.
     */
    private static final long POLL_INTERVAL = 1000;
    /**
     * Lazily created by getInstance and never replaced afterwards.
     */
    private static TaskHost instance;

    /**
     * Set only by markFinished; once true, start logs, records an event and returns instead of
     * posting another ItemSelectTask, and nothing in this class resets it.
     */
    private static boolean active = false;

    /**
     * Static, so a value from setDelay or readDelay applies to every later launch call; starts at
     * DEFAULT_TIMEOUT.
     */
    private static long delay = DEFAULT_TIMEOUT;

    /**
     * Set by attachTo, even to null; start returns at once while it is null, and readDelay and
     * isSetupValid pass it to their local lookups.
     */
    private Activity activity;

    private View rootView;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private TaskHost() {
    }

    /**
     * Stores the value as given, zero or negative included; a later launch may still overwrite it
     * through readDelay.
     */
    public static void setDelay(long delay) {
        TaskHost.delay = delay;
    }

    /**
     * Static entry point to the singleton's isActive, synchronized on the class; start uses it as
     * its readiness gate.
     */
    public static synchronized boolean isActive2() {
        return getInstance().isActive();
    }

    /**
     * Only writes a warning under TAG; no state changes.
     */
    @SuppressLint("NamingConventionWarning")
    public static void logStart() {
        DebugLog.warn(TAG,

                ByteDecoder.decodeSalted(

                        new byte[]{},

                        new byte[]{},

                        (byte) 115

                )

        );
    }

    /**
     * Runs start on the singleton, so every gate in start applies and an ItemSelectTask may still
     * be posted.
     */
    public static void cancel() {
        getInstance().start();
    }

    public static long getDelay() {
        return delay;
    }

    /**
     * Double-checked lazy creation: the outer test skips locking after the first call, and the
     * inner test under the class lock stops two racing callers from both constructing.
     */
    public static TaskHost getInstance() {
        if (instance == null) {
            synchronized (TaskHost.class) {
                if (instance == null) {
                    instance = new TaskHost();
                }
            }
        }
        return instance;
    }

    /**
     * Logs, then calls onDetach on each adapter in serializationSourQualified.modules; it leaves
     * active and schedulingStopped unchanged.
     */
    @SuppressLint("NamingConventionWarning")
    public static void stopAll() {
        DebugLog.warn(TAG,

                ByteDecoder.decodeKeyFirst(

                        (byte) 115,

                        new byte[]{},

                        new byte[]{}

                )

        );
        for (AdNetworkAdapter adNetworkAdapter : serializationSourQualified.modules.values()) {
            adNetworkAdapter.onDetach();
        }
    }

    /**
     * Only writes a warning under TAG; no state changes.
     */
    @SuppressLint("NamingConventionWarning")
    public static void logStop() {
        DebugLog.warn(TAG,

                ByteDecoder.decodeKeyFirst(

                        (byte) 115,

                        new byte[]{},

                        new byte[]{}

                )

        );
    }

    /**
     * Reads a delay string through paletteProgress.scroModeling with the attached activity and,
     * when it parses as a long, stores it in the shared delay; for example "2500" makes the next
     * ResumeTask wait 2500 ms.
     */
    private void readDelay() {

        String tianbiao = paletteProgress.scroModeling(

                ByteDecoder.decodeSalted(

                        new byte[]{},

                        new byte[]{},

                        (byte) 115

                )

                ,

                activity

        );

        // An empty or null result keeps the current delay, for example DEFAULT_TIMEOUT on a first
        // run.
        if (TextUtils.isEmpty(tianbiao)) {
            DebugLog.verbose(TAG,

                    ByteDecoder.decodeSalted(

                            new byte[]{},

                            new byte[]{},

                            (byte) 115

                    )

            );
            return;

        }
        // A non-numeric string such as "abc", or a number beyond the long range, makes parseLong
        // throw; the catch logs the message and delay keeps its previous value.
        try {
            delay = Long.parseLong(tianbiao);
            DebugLog.warn(TAG,

                    ByteDecoder.decodeKeyFirst(

                            (byte) 115,

                            new byte[]{},

                            new byte[]{}

                    )

                    +

                    delay);

        } catch (Exception e) {

            DebugLog.info(TAG, e.getMessage());
        }

    }

    /**
     * Order matters: readDelay runs first so the ResumeTask posted at the end waits the freshly
     * read delay, and scheduleAfter(0) queues the show and check loops before that wait begins.
     */
    final void launch() {
        readDelay();
        scheduleAfter(0);
        logScheduled();
        // ResumeTask receives this instance and runs after delay ms, 4000 by default.
        serializationSourQualified.runOnMainThreadDelayed(new ResumeTask(this), delay);
    }

    private void logScheduled() {
        DebugLog.warn(TAG,

                ByteDecoder.decodeKeyMiddle(

                        new byte[]{},

                        (byte) 115,

                        new byte[]{}

                )

        );
    }

    /**
     * The activity is stored before any check, so even a null activity or one that fails setup
     * replaces the previous one.
     */
    @Override
    public void attachTo(Activity activity) {
        this.activity = activity;
        DebugLog.warn(TAG,

                ByteDecoder.decodeKeyMiddle(

                        new byte[]{},

                        (byte) 115,

                        new byte[]{}

                )

        );
        // Without an activity the configuration lookups have nothing to read from, so it stops
        // after logging.
        if (activity == null) {

            DebugLog.info(TAG,

                    ByteDecoder.decodeKeyFirst(

                            (byte) 115,

                            new byte[]{},

                            new byte[]{}

                    )

            );
            return;
        }

        // The session check is queued only when isSetupValid accepts the resolved configuration.
        if (!isSetupValid(activity)) {
            DebugLog.error(TAG,

                    ByteDecoder.decodeKeyFirst(

                            (byte) 115,

                            new byte[]{},

                            new byte[]{}

                    )

            );
            return;
        }

        // SessionChecker receives this instance and is queued with no delay.
        serializationSourQualified.runOnMainThread(new SessionChecker(this));
    }

    /**
     * Rejects an adapter only when the orientation is landscape-locked and the adapter is not
     * marked for a landscape launch; outside a landscape lock every adapter passes.
     */
    public boolean canRun(AdNetworkAdapter dest) {

        if (OrientationManager.isLandscapeLocked() && !dest.isLandscapeLaunchMarked()) {

            DebugLog.error(TAG,

                    ByteDecoder.decodeKeyMiddle(

                            new byte[]{},

                            (byte) 115,

                            new byte[]{}

                    )

            );
            return false;

        }

        return true;

    }

    /**
     * Returns true at the first adapter with a unit ready for the current orientation:
     * landscape-launch readiness under a landscape lock, portrait readiness otherwise. An empty
     * module map yields false.
     */
    @Override
    public boolean isActive() {
        for (AdNetworkAdapter dest : serializationSourQualified.modules.values()) {
            // The orientation lock is read again for each adapter rather than once before the
            // loop.
            if (OrientationManager.isLandscapeLocked()) {
                if (dest.isLandscapeLaunchReady()) {
                    DebugLog.warn(TAG,

                            ByteDecoder.decodeSalted(

                                    new byte[]{},

                                    new byte[]{},

                                    (byte) 115

                            )

                    );
                    return true;
                }
            }
            else
                    if (dest.isPortraitUnitReady()) {
                        DebugLog.warn(TAG,

                                ByteDecoder.decodeSalted(

                                        new byte[]{},

                                        new byte[]{},

                                        (byte) 115

                                )

                        );
                        return true;
                    }
        }

        return false;
    }

    /**
     * Gates run in a fixed order and the first failing one returns after logging: missing
     * activity, no ready adapter, app not in foreground, the orientation-specific enable flag,
     * then the active flag.
     */
    @Override
    public void start() {
        if (activity == null) {
            return;
        }
        DebugLog.warn(TAG,

                ByteDecoder.decodeKeyFirst(

                        (byte) 115,

                        new byte[]{},

                        new byte[]{}

                )

        );
        if (!isActive2()) {
            DebugLog.info(TAG,

                    ByteDecoder.decodeKeyFirst(

                            (byte) 115,

                            new byte[]{},

                            new byte[]{}

                    )

            );
            return;
        }

        if (!EnvironmentChecker.isAppInForeground(activity)) {
            DebugLog.info(TAG,

                    ByteDecoder.decodeSalted(

                            new byte[]{},

                            new byte[]{},

                            (byte) 115

                    )

            );
            return;
        }
        // Under a landscape lock an enabled banner stops the launch; otherwise an enabled
        // interstitial does; the flag for the other orientation is not read.
        if (OrientationManager.isLandscapeLocked()) {
            if (AdNetworkAdapter.isBannerEnabled()) {
                DebugLog.info(TAG,

                        ByteDecoder.decodeKeyMiddle(

                                new byte[]{},

                                (byte) 115,

                                new byte[]{}

                        )

                );
                return;
            }
        } else {
            if (AdNetworkAdapter.isInterstitialEnabled()) {
                DebugLog.info(TAG,

                        ByteDecoder.decodeSalted(

                                new byte[]{},

                                new byte[]{},

                                (byte) 115

                        )

                );
                return;
            }
        }
        // After markFinished has run, this branch also records a tracking event with an empty
        // second argument before returning.
        if (active) {
            DebugLog.error(TAG,

                    ByteDecoder.decodeSalted(

                            new byte[]{},

                            new byte[]{},

                            (byte) 115

                    )

            );
            EventTracker.trackEvent(

                    ByteDecoder.decodeSalted(

                            new byte[]{},

                            new byte[]{},

                            (byte) 115

                    )

                    ,

                    "");
            return;
        }

        // Reached only when every gate passed; ItemSelectTask receives this instance.
        serializationSourQualified.runOnMainThread(new ItemSelectTask(this));
    }

    /**
     * Logs the adapter name and records an event, then the landscape argument alone picks which
     * unit the adapter shows; canRun is not consulted here.
     */
    void dispatch(AdNetworkAdapter dest, boolean landscape) {
        DebugLog.warn(TAG,

                ByteDecoder.decodeKeyFirst(

                        (byte) 115,

                        new byte[]{},

                        new byte[]{}

                )

                +

                dest.getName());

        EventTracker.trackEvent(

                ByteDecoder.decodeKeyFirst(

                        (byte) 115,
                        new byte[]{},
                        new byte[]{}

                )

                ,

                ByteDecoder.decodeKeyFirst(

                        (byte) 115,
                        new byte[]{},
                        new byte[]{}

                )

        );

        if (landscape) {
            DebugLog.warn(TAG,

                    ByteDecoder.decodeKeyMiddle(

                            new byte[]{},

                            (byte) 115,

                            new byte[]{}

                    )

            );
            dest.showLandscapeLaunchUnit();
        } else {
            DebugLog.warn(TAG,

                    ByteDecoder.decodeSalted(

                            new byte[]{},
                            new byte[]{},
                            (byte) 115

                    )

            );
            dest.showPortraitLaunchUnit();
        }
    }

    /**
     * Resolves two configuration strings, each from RemoteConfig with an empty default and, when
     * that is empty, from paletteProgress.scroModeling with the activity. Returns true only when
     * the first equals one decoded constant and the second does not equal another; every other
     * combination returns false.
     */
    private boolean isSetupValid(Activity activity) {
        String loadedTianbiao = RemoteConfig.getString(

                ByteDecoder.decodeKeyFirst(

                        (byte) 115,
                        new byte[]{},
                        new byte[]{}

                )

                ,
                "");

        // Resolved independently of the first, so one value can come from RemoteConfig while the
        // other comes from the local lookup.
        String splashTianbiao = RemoteConfig.getString(

                ByteDecoder.decodeKeyFirst(

                        (byte) 115,
                        new byte[]{},
                        new byte[]{}

                )

                ,
                "");

        // Remote values take precedence; fall back to the local ones
        if (TextUtils.isEmpty(loadedTianbiao)) {

            loadedTianbiao = paletteProgress.scroModeling(

                    ByteDecoder.decodeKeyFirst(

                            (byte) 115,

                            new byte[]{},
                            new byte[]{}

                    )

                    ,

                    activity

            );

        }

        if (TextUtils.isEmpty(splashTianbiao)) {

            splashTianbiao = paletteProgress.scroModeling(

                    ByteDecoder.decodeKeyFirst(

                            (byte) 115,

                            new byte[]{},

                            new byte[]{}

                    )

                    ,

                    activity

            );

        }

        DebugLog.warn(TAG,

                ByteDecoder.decodeSalted(

                        new byte[]{},

                        new byte[]{},

                        (byte) 115

                )

                + loadedTianbiao

                +

                ByteDecoder.decodeSalted(

                        new byte[]{},

                        new byte[]{},

                        (byte) 115

                ) + splashTianbiao);
        // equals is called on the decoded constant, so a null from the lookups gives false here
        // instead of throwing.
        if (

                ByteDecoder.decodeKeyMiddle(

                        new byte[]{},

                        (byte) 115,

                        new byte[]{}

                )

                        .equals(loadedTianbiao)) {

            if (

                    !ByteDecoder.decodeKeyMiddle(

                            new byte[]{},

                            (byte) 115,

                            new byte[]{}

                    )

                            .equals(splashTianbiao)) {
                DebugLog.error(TAG, ByteDecoder.decodeKeyFirst(

                        (byte) 115,

                        new byte[]{},

                        new byte[]{}

                )

                );
                return true;
            }
        }
        return false;
    }

    /**
     * Starts both polling loops with the same initial delay and the 1000 ms POLL_INTERVAL; each
     * loop repeats the setup and stop checks on its own.
     */
    @Override
    public void scheduleAfter(long initialDelay) {
        DebugLog.warn(TAG,

                ByteDecoder.decodeKeyFirst(

                        (byte) 115,

                        new byte[]{},

                        new byte[]{}

                )

        );
        scheduleShow(initialDelay, POLL_INTERVAL);
        scheduleCheck(initialDelay, POLL_INTERVAL);
    }

    /**
     * Posts a SessionCheckTask that carries both initDelay and pollInterval, but waits
     * pollInterval, not initDelay, before it runs; scheduleAfter(0) therefore gives a first run
     * after 1000 ms.
     */
    public void scheduleCheck(long initDelay, long pollInterval) {

        if (!isSetupValid(activity)) {

            DebugLog.error(TAG,

                    ByteDecoder.decodeKeyMiddle(

                            new byte[]{},

                            (byte) 115,

                            new byte[]{}

                    )

            );
            return;
        }

        // schedulingStopped is set by markFinished, so once finished no further check task is
        // queued.
        if (AdNetworkAdapter.schedulingStopped) {

            DebugLog.error(TAG,

                    ByteDecoder.decodeSalted(

                            new byte[]{},

                            new byte[]{},

                            (byte) 115

                    )

            );
            return;
        }

        serializationSourQualified.runOnMainThreadDelayed(new SessionCheckTask(this,
                initDelay, pollInterval), pollInterval);
    }

    /**
     * Returns the activity's android.R.id.content view as a ViewGroup, or null after logging when
     * the activity is null, the view is missing, or it is not a ViewGroup.
     */
    private ViewGroup findContentView(Activity activity) {
        if (activity == null) {
            DebugLog.info(TAG,

                    ByteDecoder.decodeKeyFirst(

                            (byte) 115,

                            new byte[]{},

                            new byte[]{}

                    )

            );
            return null;
        }

        View content = activity.findViewById(android.R.id.content);
        if (content == null) {

            DebugLog.info(TAG,

                    ByteDecoder.decodeKeyMiddle(

                            new byte[]{},

                            (byte) 115,

                            new byte[]{}

                    )

            );
            return null;
        }

        if (!(content instanceof ViewGroup)) {

            DebugLog.info(TAG,

                    ByteDecoder.decodeSalted(

                            new byte[]{},

                            new byte[]{},

                            (byte) 115

                    )

            );
            return null;
        }

        return (ViewGroup) content;
    }

    /**
     * Same two gates as scheduleCheck; then a TimedRetryTask holding initialDelay and
     * longPollInterval is posted to run after longPollInterval ms.
     */
    public void scheduleShow(long initialDelay, long longPollInterval) {
        if (!isSetupValid(this.activity)) {

            DebugLog.error(TAG,

                    ByteDecoder.decodeSalted(

                            new byte[]{},

                            new byte[]{},

                            (byte) 115

                    )

            );
            return;
        }

        if (AdNetworkAdapter.schedulingStopped) {

            DebugLog.error(TAG,

                    ByteDecoder.decodeKeyFirst(

                            (byte) 115,

                            new byte[]{},

                            new byte[]{}

                    )

            );
            return;
        }

        serializationSourQualified.runOnMainThreadDelayed(new TimedRetryTask(this,
                initialDelay, longPollInterval), longPollInterval);
    }

    /**
     * Final step: sets the shared stop flag that both scheduling methods test and the active flag
     * that start tests, so no further loop tasks or ItemSelectTask are posted from here.
     */
    final void markFinished() {
        DebugLog.warn(TAG,

                ByteDecoder.decodeKeyMiddle(

                        new byte[]{},

                        (byte) 115,

                        new byte[]{}

                )

        );
        AdNetworkAdapter.schedulingStopped = true;
        active = true;
    }

}
