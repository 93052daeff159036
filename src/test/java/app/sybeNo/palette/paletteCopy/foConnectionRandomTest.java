package app.sybeNo.palette.paletteCopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sybeNo.palette.equalityArc;

@RunWith(RobolectricTestRunner.class)
public class foConnectionRandomTest {

    @Test
    public void loadingScreenShowsInTheOverlayContainerAndClosesWhenLoadingEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        equalityArc.setActivity(activity);
        equalityArc.createOverlayLayout(activity);
        RelativeLayout container = equalityArc.getContainer();

        foConnectionRandom.baseRa();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(foConnectionRandom.connection.isShowing());
        assertEquals(1, container.getChildCount());
        View screen = container.getChildAt(0);
        assertEquals(View.VISIBLE, screen.getVisibility());
        assertTrue(screen == foConnectionRandom.connection.getContentLayout());

        foConnectionRandom.magicPer();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(foConnectionRandom.connection.isShowing());
        assertEquals(0, container.getChildCount());
        equalityArc.setActivity(null);
        equalityArc.setContainer(null);
    }
}
