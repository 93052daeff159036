package app.sybeNo.palette.enBreakpoint;

import android.content.Context;

import java.util.LinkedList;
import java.util.UUID;

import zenriVio.vxhup.text.DebugLog;

/**
 * The tracking singleton: it keeps the
 * session and the stack of shown pages and reports the events. The project holds no endpoint for
 * the reports, so each one is written to the log.
 */
public class EventTracker {

    private static final String TAG = EventTracker.class.getSimpleName();
    private static EventTracker instance;

    static long launchTime = 0L;
    static long lastRecordTime = 0L;

    boolean crashReportEnabled = false;
    boolean reportEnabled = false;
    int reportLevel = 0;
    int reportLimit = 0;
    int errorCount = 0;

    private Context context;
    private String sessionId;
    private long sessionStart;
    private final LinkedList<String> pageStack = new LinkedList<>();

    EventTracker() {
    }

    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    /**
     * Starts the session and reporting, then sends the session's start event. A crash is reported
     * with the page it happened on before the previous handler takes it.
     */
    public void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        sessionStart = System.currentTimeMillis();
        reportEnabled = true;
        crashReportEnabled = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            new CrashPageReporter(this, context).run();
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
        new RetryThread(this, context).start();
    }

    public void trackEventWithContext(Context ctx, String name, String value) {
        trackWithContext(ctx, name, value);
    }

    public void trackWithContext(Context ctx, String name, String value) {
        DebugLog.info(TAG, name + " " + value);
    }

    public void trackEventSimple(String name, String value) {
        trackWithContext(context, name, value);
    }

    public static void trackSimple(String name, String value) {
        getInstance().trackEventSimple(name, value);
    }

    public static void trackEvent(String name, String value) {
        trackSimple(name, value);
    }

    /** Every event is written at once, so nothing is left to send. */
    public void flushEvents() {
        DebugLog.verbose(TAG, "flush");
    }

    public synchronized void onPageStart(String page) {
        pageStack.push(page);
    }

    public synchronized void onPageEnd(String page) {
        pageStack.remove(page);
    }

    public void onActivityStart(String page) {
        DebugLog.verbose(TAG, page);
    }

    public void onActivityStop(String page) {
        DebugLog.verbose(TAG, page);
    }

    public synchronized boolean isPageStackEmpty() {
        return pageStack.isEmpty();
    }

    public synchronized String getCurrentPage() {
        return pageStack.peek();
    }

    /** The id of this session, or null while there is no context to start one. */
    public synchronized String getSessionId(Context ctx) {
        if (ctx == null) {
            return null;
        }
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    public long getSessionDuration() {
        return sessionStart == 0L ? 0L : System.currentTimeMillis() - sessionStart;
    }

    public void submitEvent(Context ctx, String name, String sid, boolean immediate, int level, int count,
                            String launch, String lastRecord) {
        if (!reportEnabled) {
            return;
        }
        DebugLog.info(TAG, name + " " + sid + " " + immediate + " " + level + " " + count + " " + launch + " "
                + lastRecord);
    }

    public void submitInternal(Context ctx, String type, String page, boolean immediate, int level, int limit) {
        if (!reportEnabled) {
            return;
        }
        DebugLog.info(TAG, type + " " + page + " " + immediate + " " + level + " " + limit);
    }

    /** After the crash check: keeps the session's duration as the last recorded time. */
    public static void afterExitCheck(EventTracker manager, Context ctx) {
        lastRecordTime = manager.getSessionDuration();
    }
}
