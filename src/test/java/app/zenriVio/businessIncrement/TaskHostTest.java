package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.sybeNo.palette.EngineMessages;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineMessages.class)
public class TaskHostTest {

    @After
    public void stopAds() {
        GameAds.stop();
    }

    // the game is not in a fixed orientation (GameAds.start): the portrait launch ad is shown, and
    // once the launch timeout has passed a ready launch ad is refused
    @Test
    public void theLaunchAdIsShownUntilTheLaunchTimeoutThenRefused() {
        GameAds.start();
        int views = GameAds.screenViews();
        TaskHost host = TaskHost.getInstance();
        host.attachTo(GameAds.activity);
        host.launch();

        TaskHost.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(views + 1, GameAds.screenViews());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TaskHost.getDelay()));
        assertEquals(views, GameAds.screenViews());
        assertTrue(TaskHost.isActive2());
        TaskHost.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(views, GameAds.screenViews());
    }
}
