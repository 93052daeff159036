/*
 * Exercises the singleton activity stack. Activities are added in order and the last one added is
 * the top. A lookup by class returns a matching entry, and keepScreenOn sets the window flag.
 * Finishing by class or all at once calls finish and drops the entries. The stack is shared, so
 * the test empties it first.
 */
package telraRex.zenriVio.vxhup.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    /**
     * A distinct subclass, so finishing by class can tell the two activities apart.
     */
    public static class OtherActivity extends Activity {
    }

    @Test
    public void keepsTheActivityStackAndFinishesByClass() {
        AppManager manager = AppManager.getInstance();
        manager.finishAllActivities();
        Activity first = Robolectric.buildActivity(Activity.class).get();
        Activity other = Robolectric.buildActivity(OtherActivity.class).get();
        manager.addActivity(first);
        manager.addActivity(other);

        assertSame(other, manager.getTopActivity());
        // first is returned even though other is also an Activity subclass.
        assertSame(first, manager.findActivity(Activity.class));
        manager.keepScreenOn();
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs, the keep-screen-on flag is set on first's window, although other
        // is the top.
        assertTrue((first.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // Every activity whose class is not Activity is finished, so only first remains and the
        // count is 1.
        manager.finishActivitiesExcept(Activity.class);
        assertTrue(other.isFinishing());
        assertEquals(1, manager.getActivityCount());
        manager.finishAllActivities();
        assertTrue(first.isFinishing());
        // Once all are finished the stack is empty and there is no top.
        assertNull(manager.getTopActivity());
    }
}
