package app.sybeNo.palette.paletteCopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sybeNo.palette.equalityArc;
import billing.zenriVio.createBack.GameActivity;
import billing.zenriVio.createBack.GameStart;

@RunWith(RobolectricTestRunner.class)
public class foConnectionRandomTest {

    @Test
    public void loadingScreenShowsInTheOverlayContainerAndClosesWhenLoadingEnds() {
        // the game's startup lays the overlay container over its activity
        GameStart.start();
        RelativeLayout container = equalityArc.getContainer();

        foConnectionRandom.baseRa();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(foConnectionRandom.splashScreen.isShowing());
        assertEquals(1, container.getChildCount());
        View screen = container.getChildAt(0);
        assertEquals(View.VISIBLE, screen.getVisibility());
        assertTrue(screen == foConnectionRandom.splashScreen.getContentLayout());

        foConnectionRandom.magicPer();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(foConnectionRandom.splashScreen.isShowing());
        assertEquals(0, container.getChildCount());
        equalityArc.setActivity(null);
        equalityArc.setContainer(null);
    }

    @Test
    public void loadingScreenShownAgainOnALaterActivityLivesOnThatActivity() {
        GameStart.start();
        foConnectionRandom.baseRa();
        shadowOf(Looper.getMainLooper()).idle();

        // the game's activity is started anew and becomes the program's current one
        GameActivity second = GameStart.start();
        RelativeLayout container = equalityArc.getContainer();
        foConnectionRandom.baseRa();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(foConnectionRandom.splashScreen.isShowing());
        assertEquals(1, container.getChildCount());
        View screen = container.getChildAt(0);
        assertSame(foConnectionRandom.splashScreen.getContentLayout(), screen);
        assertSame(second, screen.getContext());

        foConnectionRandom.magicPer();
        shadowOf(Looper.getMainLooper()).idle();
        foConnectionRandom.splashScreen = null;
        equalityArc.setActivity(null);
        equalityArc.setContainer(null);
    }
}
