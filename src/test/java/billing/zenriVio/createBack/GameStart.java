package billing.zenriVio.createBack;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import telraRex.sybeNo.butIde.task.TaskScheduler;

/** Starts the game as Android does (see GameActivityTest): the launcher activity through create, start and resume. */
public final class GameStart {

    private GameStart() {
    }

    public static GameActivity launch() {
        // a fresh task scheduler, as in a new process (other tests share its static state)
        TaskScheduler.getInstance().clear();
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class);
        try {
            controller.setup();
        } catch (RuntimeException e) {
            // the startup task that needs the sensor service ends the startup tasks here (GameActivityTest)
        }
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }
}
