/*
 * Tracks usage counters for an Android app in one shared instance and turns certain counts into
 * one-off analytics events. The constructor passes the current activity to init, which loads every
 * counter and milestone flag from RemoteConfig and then runs the milestone and retention checks
 * once. Each public count method increments one in-memory counter, passes it to
 * RemoteConfig.hasIntValue under its key and notifies EventBus. countLaunch and countSession also
 * fire labels at set thresholds, but only after init has succeeded. Milestone, retention and label
 * names go to both EventBus and evFeatCom.patternDot.
 */
package telraRex.prefixIterationSou.funcMessage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ads.codec.ByteDecoder;

import app.sybeNo.events.EventBus;
import app.sybeNo.palette.equalityArc;
import app.sybeNo.palette.paletteProgress;
import zenriVio.vxhup.text.DebugLog;
import telraRex.zenriVio.vxhup.prefs.RemoteConfig;

public class Instance {

    /**
     * Tag shared by every DebugLog.warn call in this class.
     */
    private static final String LOG_TAG = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -32, new byte[]{});

    /**
     * Held weakly so the activity passed in from the constructor is not kept alive by the
     * singleton; the code only ever tests it for null, as part of the ready check in countLaunch
     * and countSession.
     */
    private WeakReference<Context> contextRef;
    private int launchCount = 0;
    private int sessionCount = 0;
    private int eventCount = 0;
    private int pageCount = 0;
    private int actionCount = 0;
    private int eventTwoCount = 0;
    private int eventThreeCount = 0;
    /**
     * Set once init has loaded the stored counters; a second init call, or one with a null
     * context, is refused.
     */
    private boolean initialized = false;
    /**
     * Guards initOnce, so the milestone and retention checks in it run at most once per instance.
     */
    private boolean started = false;
    /**
     * Stop milestone A and B from firing twice; init restores them from milestoneAKey and
     * milestoneBKey, so the guard also holds across instances.
     */
    private boolean milestoneAReached = false;
    private boolean milestoneReached = false;

    /**
     * Keys under which init reads the counters and flags with getInt or getBoolean and the count
     * methods hand back updated values.
     */
    public static final String dailyCountKey = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -32, new byte[]{});
    public static final String launchCountKey = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -32, new byte[]{});
    public static final String sessionCountKey = ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{});
    public static final String eventCountKey = ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{});
    public static final String pageCountKey = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -32);
    public static final String actionCountKey = ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{});
    public static final String eventTwoCountKey = ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{});
    public static final String eventThreeCountKey = ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{});
    public static final String eventThreeSavedKey = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -32, new byte[]{});
    public static final String milestoneAKey = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -32, new byte[]{});
    public static final String milestoneBKey = ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{});
    public static final String pageViewKey = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -32, new byte[]{});

    /**
     * Names sent as retention, page, action and milestone events.
     */
    public static final String retentionDay1Event = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -32);
    public static final String retentionDay2Event = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -32);
    public static final String retentionDay6Event = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -32);
    public static final String pageLabelOne = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -32);
    public static final String pageLabelTwo = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -32);
    public static final String pageLabelThree = ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{});
    public static final String pageLabelFive = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -32);
    public static final String actionLabelFive = ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{});
    public static final String actionLabelSeven = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -32);
    public static final String actionLabelTen = ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{});
    public static final String milestoneAEvent = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -32);
    public static final String milestoneBEvent = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -32, new byte[]{});

    /**
     * Always returns the same Holder.INSTANCE object.
     */
    public static Instance getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Retention events go out through fireAlert, while milestones and threshold labels use
     * reportLabel and fireError.
     */
    private void reportEvent(String eventName) {
        EventBus.fireAlert(eventName);
    }

    private void reportLabel(String pageName) {
        EventBus.fireError(pageName);
    }

    private void initOnce() {
        if (started) {
            return;
        }
        started = true;
        // Runs after init has loaded launchCount, sessionCount and the flags, so both milestones
        // are judged against the stored values rather than zeros.
        checkMilestoneA();
        checkMilestoneB();
        checkRetention();
    }

    private String formatDate(long millis) {
        return new SimpleDateFormat(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -32), Locale.getDefault()).format(new Date(millis));
    }

    // Reports day 1, 2 and 6 after the first launch, each at most once.
    private void checkRetention() {
        final String keyDate = dailyCountKey;
        int dayRecorded = RemoteConfig.getInt(keyDate, 0);
        long installTime = paletteProgress.getFirstLaunchTime();
        // Whole days since the first launch, rounded down by integer division: a first launch 30
        // hours ago gives 108,000,000 / 86,400,000 = 1, the day-1 case.
        long daysSinceInstall = (System.currentTimeMillis() - installTime) / (24 * 60 * 60 * 1000L);
        // Needs an exact day match, so a day on which this check does not run is never reported
        // later; the stored marker (2, 3 or 7) is one past the day just reported, and the "< 2",
        // "< 3" and "< 7" tests block repeats.
        if (daysSinceInstall == 1 && dayRecorded < 2) {
            reportEvent(retentionDay1Event);
            evFeatCom.patternDot(retentionDay1Event, "");
            RemoteConfig.hasIntValue(keyDate, 2);
        } else if (daysSinceInstall == 2 && dayRecorded < 3) {
            reportEvent(retentionDay2Event);
            evFeatCom.patternDot(retentionDay2Event, "");
            RemoteConfig.hasIntValue(keyDate, 3);
        } else if (daysSinceInstall == 6 && dayRecorded < 7) {
            reportEvent(retentionDay6Event);
            evFeatCom.patternDot(retentionDay6Event, "");
            RemoteConfig.hasIntValue(keyDate, 7);
        }
    }

    private void checkMilestoneB() {
        int currentAppLaunchCount = paletteProgress.getLaunchCount();
        // Needs at least two app launches from paletteProgress and at least five counted sessions;
        // with sessionCount 5 and two launches it fires once, then milestoneReached blocks it.
        if (!milestoneReached && currentAppLaunchCount >= 2 && sessionCount >= 5) {
            reportLabel(milestoneBEvent);
            evFeatCom.patternDot(milestoneBEvent, "");
            milestoneReached = true;
            // Called with milestoneBKey and true, the key from which init reads milestoneReached.
            RemoteConfig.getBooleanDefault(milestoneBKey, true);
            DebugLog.warn(LOG_TAG, milestoneBEvent);
        }
    }

    private void checkMilestoneA() {
        int currentAppLaunchCount = paletteProgress.getLaunchCount();
        // Same shape as milestone B, but the second condition is this class's own launchCount of
        // at least 2.
        if (!milestoneAReached && currentAppLaunchCount >= 2 && launchCount >= 2) {
            reportLabel(milestoneAEvent);
            evFeatCom.patternDot(milestoneAEvent, "");
            milestoneAReached = true;
            RemoteConfig.getBooleanDefault(milestoneAKey, true);
            DebugLog.warn(LOG_TAG, milestoneAEvent);
        }
    }

    public void init(Context context) {
        // Only the first call with a non-null context loads state; later calls just log and
        // return.
        if (initialized || context == null) {
            DebugLog.log(ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{}));
            return;
        }
        contextRef = new WeakReference<>(context);
        // Absent keys give 0 or false, so a first run starts every counter from zero.
        launchCount = RemoteConfig.getInt(launchCountKey, 0);
        sessionCount = RemoteConfig.getInt(sessionCountKey, 0);
        eventCount = RemoteConfig.getInt(eventCountKey, 0);
        pageCount = RemoteConfig.getInt(pageCountKey, 0);
        actionCount = RemoteConfig.getInt(actionCountKey, 0);
        eventTwoCount = RemoteConfig.getInt(eventTwoCountKey, 0);
        eventThreeCount = RemoteConfig.getInt(eventThreeCountKey, 0);
        milestoneAReached = RemoteConfig.getBoolean(milestoneAKey, false);
        milestoneReached = RemoteConfig.getBoolean(milestoneBKey, false);

        // Set before initOnce so the ready check in countLaunch and countSession passes once these
        // checks have run.
        initialized = true;
        int appLaunchCount = paletteProgress.getLaunchCount();
        DebugLog.warn(LOG_TAG, String.format(Locale.CHINA, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -32),
                appLaunchCount, launchCount, sessionCount, milestoneAReached, milestoneReached));
        initOnce();
    }

    public void countEventOne() {
        DebugLog.warn(LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{}));
        // This method advances eventTwoCount and its key, not a counter of its own.
        eventTwoCount++;
        RemoteConfig.hasIntValue(eventTwoCountKey, eventTwoCount);
        EventBus.fireCount(eventTwoCount);
    }

    public void countLaunch() {
        // The count is incremented and handed to RemoteConfig even before init; only milestone A
        // and the labels need an initialized instance.
        launchCount++;
        RemoteConfig.hasIntValue(launchCountKey, launchCount);

        if (!initialized || contextRef == null) {
            DebugLog.warn(LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{}));
            return;
        }

        checkMilestoneA();

        String pageName = "";
        // Only launches 1, 2, 3 and 5 have a label; a fourth or sixth launch just logs its number.
        // For example, the third call sets launchCount to 3 and reports pageLabelThree.
        if (launchCount == 1) {
            pageName = pageLabelOne;
        } else if (launchCount == 2) {
            pageName = pageLabelTwo;
        } else if (launchCount == 3) {
            pageName = pageLabelThree;
        } else if (launchCount == 5) {
            pageName = pageLabelFive;
        } else {
            DebugLog.warn(LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -32) + launchCount);
        }

        if (!TextUtils.isEmpty(pageName)) {
            reportLabel(pageName);
            evFeatCom.patternDot(pageName, "");
        }
    }

    public void countAction() {
        DebugLog.warn(LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -32));
        actionCount++;
        DebugLog.warn(LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -32, new byte[]{}) + actionCount);
        RemoteConfig.hasIntValue(actionCountKey, actionCount);
        EventBus.notifyIndex(actionCount);
    }

    public void countSession() {
        sessionCount++;
        // As in countLaunch, the count and EventBus.dispatchIndex happen before the ready check.
        RemoteConfig.hasIntValue(sessionCountKey, sessionCount);
        EventBus.dispatchIndex(sessionCount);

        if (!initialized || contextRef == null) {
            DebugLog.warn(LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{}));
            return;
        }

        // Checked before the label switch, so the call that brings sessionCount to 5 can fire both
        // milestone B and actionLabelFive.
        checkMilestoneB();

        String actionName = "";
        // Sessions 5, 7 and 10 carry a label; any other count only logs its value.
        switch (sessionCount) {
            case 5:
                actionName = actionLabelFive;
                break;
            case 7:
                actionName = actionLabelSeven;
                break;
            case 10:
                actionName = actionLabelTen;
                break;
            default:
                DebugLog.warn(LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -32, new byte[]{}) + sessionCount);
                break;
        }

        if (!TextUtils.isEmpty(actionName)) {
            reportLabel(actionName);
            evFeatCom.patternDot(actionName, "");
        }
    }

    public void countEventTwo() {
        DebugLog.warn(LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{}));
        eventCount++;
        RemoteConfig.hasIntValue(eventCountKey, eventCount);
        DebugLog.warn(LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -32, new byte[]{}));
        EventBus.notifyVolume(eventCount);
    }

    public void countPageView(String pageView) {
        DebugLog.warn(LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -32, new byte[]{}) + pageView);
        // Null or empty page names are logged but neither forwarded nor counted.
        if (TextUtils.isEmpty(pageView)) {
            return;
        }
        EventBus.fireStatus(pageView);
        final String key = pageViewKey;
        // One stored counter covers all page names and is read fresh from RemoteConfig on each
        // call, not kept in a field.
        int count = RemoteConfig.getInt(key, 0) + 1;
        DebugLog.warn(LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{}) + count);
        RemoteConfig.hasIntValue(key, count);
        // Warnings go out only for the first three counted views; a fourth view gives count 4 and
        // falls to the default.
        switch (count) {
            case 1:
                EventBus.fireWarning(ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{}));
                break;
            case 2:
                EventBus.fireWarning(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -32, new byte[]{}));
                break;
            case 3:
                EventBus.fireWarning(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -32, new byte[]{}));
                break;
            default:
                break;
        }
    }

    public void countEventThree() {
        DebugLog.warn(LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -32));
        eventThreeCount++;
        RemoteConfig.hasIntValue(eventThreeCountKey, eventThreeCount);
        EventBus.notifyProgress(eventThreeCount);
        // Each of these events also counts as a launch, so it advances launchCount and can trigger
        // milestone A or a launch label.
        countLaunch();
    }

    public void countEventFour() {
        DebugLog.warn(LOG_TAG, ByteDecoder.decodeLeadingKey((byte) -32, new byte[]{}, new byte[]{}));
        pageCount++;
        RemoteConfig.hasIntValue(pageCountKey, pageCount);
        EventBus.notifyLevel(pageCount);
    }

    Instance() {
        // With no current activity, init is skipped and an error is logged; the instance stays
        // uninitialized with zero counters until init is called with a context.
        Activity activity = equalityArc.getActivity();
        if (activity != null) {
            init(activity);
        } else {
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -32, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -32, new byte[]{}));
        }
    }
}
