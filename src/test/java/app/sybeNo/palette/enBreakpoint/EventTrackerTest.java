/*
 * Checks that EventTracker, once initialised, sets a default uncaught-exception handler that logs
 * the crash together with the page still open; after GamePage starts and ends, the open page is
 * MenuPage.
 */
package app.sybeNo.palette.enBreakpoint;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void aCrashIsReportedWithThePageItHappenedOn() {
        // Starting from null shows that the handler used below was installed by initialize.
        Thread.setDefaultUncaughtExceptionHandler(null);
        EventTracker tracker = EventTracker.getInstance();
        tracker.initialize(RuntimeEnvironment.getApplication());
        tracker.onPageStart("MenuPage");
        tracker.onPageStart("GamePage");
        tracker.onPageEnd("GamePage");

        // The handler is called directly, so no thread actually dies.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException());

        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(l -> l.msg.startsWith(" MenuPage ")));
    }
}
