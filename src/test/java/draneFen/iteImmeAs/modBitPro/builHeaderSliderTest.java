/*
 * Checks that builHeaderSlider's four post methods deliver their arguments to the engine's natives
 * only when the main looper runs, and in the order they were posted. It also checks that the
 * pending-task list runs its tasks again on each call until one is removed. The EngineSide shadow
 * replaces the natives with methods that append a tagged argument list to one shared static list.
 * The test clears that list after creating GameActivity, so only its own posts are compared.
 */
package draneFen.iteImmeAs.modBitPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import billing.zenriVio.createBack.GameActivity;

/** Events the Java side posts to the engine, with the engine's natives recorded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = builHeaderSliderTest.EngineSide.class)
public class builHeaderSliderTest {

    /** The engine's native side: records each event it is handed. */
    @Implements(builHeaderSlider.class)
    public static class EngineSide {
        /**
         * Static and shared by every test in this JVM, so a test must clear it before posting;
         * each entry starts with a tag naming the native that received the call.
         */
        static final List<List<Object>> events = new ArrayList<>();

        @Implementation
        protected static void coLibr(String str, int i) {
            events.add(Arrays.<Object>asList("simple", str, i));
        }

        @Implementation
        protected static void coPlacementSub(String str, int i, int i2, boolean z, float f, boolean z2) {
            events.add(Arrays.<Object>asList("full", str, i, i2, z, f, z2));
        }

        @Implementation
        protected static void solutionImmediate(String str, int i, int i2, float f, boolean z) {
            events.add(Arrays.<Object>asList("float", str, i, i2, f, z));
        }

        @Implementation
        protected static void bracketHierLi(String str, int i) {
            events.add(Arrays.<Object>asList("timed", str, i));
        }
    }

    @Test
    public void eventsReachTheEngineOnItsThreadInOrder() {
        Robolectric.buildActivity(GameActivity.class).create();
        // Cleared after the activity's create, so whatever the create itself posts is not counted.
        EngineSide.events.clear();

        builHeaderSlider.postSimpleEvent("tap", 3);
        builHeaderSlider.postFullEvent("drag", 10, 20, true, 0.5f, false);
        builHeaderSlider.postFloatEvent("pinch", 4, 5, 1.25f, true);
        builHeaderSlider.postTimedEvent("hold", 700);
        // Nothing has arrived yet because the posts only queue work on the main looper; idling it
        // below runs them.
        assertTrue(EngineSide.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(
                Arrays.<Object>asList("simple", "tap", 3),
                Arrays.<Object>asList("full", "drag", 10, 20, true, 0.5f, false),
                Arrays.<Object>asList("float", "pinch", 4, 5, 1.25f, true),
                Arrays.<Object>asList("timed", "hold", 700)), EngineSide.events);

        // pending tasks run when asked, a removed one no longer
        List<String> ran = new ArrayList<>();
        Runnable first = () -> ran.add("first");
        builHeaderSlider.addPendingTask(first);
        builHeaderSlider.addPendingTask(() -> ran.add("second"));
        builHeaderSlider.runPendingTasks();
        builHeaderSlider.removePendingTask(first);
        builHeaderSlider.runPendingTasks();
        // The tasks stay in the list after they run, so the second run repeats "second"; "first"
        // appears once because it was removed between the runs.
        assertEquals(Arrays.asList("first", "second", "second"), ran);
    }
}
