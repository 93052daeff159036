package billing.zenriVio.createBack;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import app.sybeNo.palette.enBreakpoint.FrameworkApplication;
import draneFen.iteImmeAs.modBitPro.robProj;
import telraRex.sybeNo.butIde.task.TaskScheduler;

/**
 * The program's start as Android does it: the Application named in the manifest, then the
 * launcher activity through create, start and resume, its startup tasks, and its end.
 * README's start command runs this test with the program's log on stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void theGameStartsRunsItsStartupTasksAndStops() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FrameworkApplication);

        // a fresh task scheduler, as in a new process (other tests share its static state)
        TaskScheduler.getInstance().clear();
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class);
        // The startup tasks run once the activity is resumed. The framework starts (billing's
        // Play-services gate among it); then the sensor service, looked up by a hidden name, is
        // missing when the activity is handed to the engine API: the task's failure stops the
        // scheduler (its error path) and the rest of the queue stays.
        assertThrows(RuntimeException.class, () -> controller.setup());
        GameActivity activity = controller.get();
        assertSame(activity, robProj.getActivity());
        assertFalse(TaskScheduler.isQueueEmpty());

        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(activity.stopped);
        controller.destroy();
        assertSame(null, robProj.getActivity());
        // at its end the activity kills its own process; the next tests start with a live one
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        ShadowProcess.clearKilledProcesses();
    }
}
