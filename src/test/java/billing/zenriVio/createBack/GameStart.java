package billing.zenriVio.createBack;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import telraRex.sybeNo.butIde.task.TaskScheduler;

/**
 * Starts the game's activity as the program does (GameActivityTest checks that start): its startup
 * tasks run and end at the sensor service's hidden name; the activity stays usable after it.
 */
public final class GameStart {

    private GameStart() {
    }

    public static GameActivity start() {
        return launch().get();
    }

    /** The same start, giving the activity's controller for its later lifecycle. */
    public static ActivityController<GameActivity> launch() {
        // a fresh task scheduler, as in a new process (tests share its static state)
        TaskScheduler.getInstance().clear();
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class);
        try {
            controller.setup();
        } catch (RuntimeException endOfTheStartup) {
            // the startup's end at the sensor service (GameActivityTest)
        }
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
