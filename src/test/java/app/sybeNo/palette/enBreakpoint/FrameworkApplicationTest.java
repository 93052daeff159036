/*
 * Checks FrameworkApplication as Robolectric builds it from the manifest: whether it counts itself
 * the main process, whether AppManager's stack follows an activity's creation and destruction,
 * and, with the flag forced on and initFramework run, whether currentActivity follows the resumed
 * activity and EventTracker reporting is switched on.
 */
package app.sybeNo.palette.enBreakpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import telraRex.zenriVio.vxhup.activity.AppManager;

@RunWith(RobolectricTestRunner.class)
public class FrameworkApplicationTest {

    @Test
    public void startsFromTheManifestAndKeepsTheStackOfItsActivities() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FrameworkApplication);
        // The activity service is looked up by a hidden name: the process name stays unknown.
        assertFalse(((FrameworkApplication) app).isMainProcess);

        // A relative count, so the check holds whatever the singleton stack already contains.
        int before = AppManager.getInstance().getActivityCount();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), AppManager.getInstance().getTopActivity());
        // Destroying the activity takes it off the stack again, back to the earlier count.
        controller.pause().stop().destroy();
        assertEquals(before, AppManager.getInstance().getActivityCount());
    }

    @Test
    public void inTheMainProcessTheSessionStartsAndTheResumedActivityIsKept() {
        FrameworkApplication app = (FrameworkApplication) RuntimeEnvironment.getApplication();
        // Set before initFramework so that the main-process path runs.
        app.isMainProcess = true;
        app.initFramework();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertSame(activity, FrameworkApplication.currentActivity);
        assertTrue(EventTracker.getInstance().reportEnabled);
    }
}
