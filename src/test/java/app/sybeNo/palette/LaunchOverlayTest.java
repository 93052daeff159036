/*
 * Starts the game, checks that the engine's view carries the launch overlay's rotating spinner,
 * then calls equalityArc.scheduleOverlay(false, 500) and checks that the spinner and its
 * background are removed once the delay has passed.
 */
package app.sybeNo.palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import billing.zenriVio.createBack.GameActivity;
import billing.zenriVio.createBack.GameStart;
import res.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchOverlayTest {

    // at the game's start the launch overlay turns its spinner over the engine's view; the engine's hide takes it off
    @Test
    public void theSpinnerShowsAtStartAndLeavesWhenTheOverlayIsHidden() {
        GameActivity activity = GameStart.start();
        // The engine's view is the first child of the activity's content frame.
        ViewGroup engineView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, engineView.getChildCount()); // its background and the spinner
        // Index 1 because the spinner is added after the background.
        ImageView spinner = (ImageView) engineView.getChildAt(1);
        assertEquals(R.drawable.spinner, shadowOf(spinner.getDrawable()).getCreatedFromResId());
        assertTrue(spinner.getAnimation() instanceof RotateAnimation);

        equalityArc.scheduleOverlay(false, 500);
        // Advancing the main looper's clock by one second passes the 500 ms delay, so the posted
        // hide runs; the count then drops from 2 to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(spinner.getParent());
        assertEquals(0, engineView.getChildCount());
    }
}
