package telraRex.sybeNo.butIde.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerTest {

    private final List<String> ran = new ArrayList<>();

    private Runnable record(String name) {
        return () -> ran.add(name);
    }

    @Before
    public void setUp() {
        TaskScheduler.getInstance().clear();
    }

    @Test
    public void drainRunsUrgentTasksByPriorityThenTheRestInOrderAdded() {
        TaskScheduler.addTask(record("late"), 5, false);
        TaskScheduler.addTask(record("urgent-3"), 3);
        TaskScheduler.addTask(record("urgent-1"), 1, true);
        TaskScheduler.addTask(record("later"), 1, false);
        TaskScheduler.addTask(record("urgent-2"), 2, true, true);
        TaskScheduler.addTask(null, 0);
        assertFalse(TaskScheduler.isQueueEmpty());

        TaskScheduler.getInstance().drain();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("urgent-1", "urgent-2", "urgent-3", "late", "later"), ran);
        assertTrue(TaskScheduler.isQueueEmpty());
        assertFalse(TaskScheduler.getInstance().isRunning());
    }

    @Test
    public void pausedSchedulerHoldsBackgroundTasksUntilResume() {
        TaskScheduler scheduler = TaskScheduler.getInstance();
        TaskScheduler.addTask(record("background"), 1, true, true);
        TaskScheduler.addTask(record("foreground"), 2, true, false);
        scheduler.pause();

        scheduler.drain();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.isEmpty());
        assertFalse(TaskScheduler.isQueueEmpty());

        scheduler.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("background", "foreground"), ran);
    }

    @Test
    public void failingTaskStopsTheSchedulerUnlessItPropagates() {
        TaskScheduler.addTask(() -> { throw new IllegalStateException("boom"); }, 1, true, false, true);
        TaskScheduler.addTask(record("after-tolerated-failure"), 2);
        TaskScheduler.getInstance().drain();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("after-tolerated-failure"), ran);

        TaskScheduler.getInstance().clear();
        TaskScheduler.addTask(() -> { throw new IllegalStateException("boom"); }, 1, true, false, false);
        TaskScheduler.addTask(record("never"), 2);
        TaskScheduler.getInstance().drain();
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException expected) {
            // the task's failure ends the run
        }
        assertTrue(ran.size() == 1);
        assertFalse(TaskScheduler.isQueueEmpty());
    }
}
