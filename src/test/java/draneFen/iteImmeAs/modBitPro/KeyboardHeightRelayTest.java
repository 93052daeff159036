/*
 * Checks that KeyboardHeightRelay forwards a height change to the hieTar native only after the
 * main looper runs.
 */
package draneFen.iteImmeAs.modBitPro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import billing.zenriVio.createBack.GameActivity;

/**
 * Replaces keyboardHeightChanged on hieTar with a recorder, so no engine code runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KeyboardHeightRelayTest.EngineSide.class)
public class KeyboardHeightRelayTest {

    /** The engine's native side: records the heights it is told. */
    @Implements(hieTar.class)
    public static class EngineSide {
        /**
         * Static and shared across tests; each entry holds the previous height and then the new
         * one.
         */
        static final List<int[]> heights = new ArrayList<>();

        @Implementation
        protected void keyboardHeightChanged(int previousHeight, int height) {
            heights.add(new int[]{previousHeight, height});
        }
    }

    @Test
    public void theKeyboardHeightReachesTheEngineOnItsThread() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).create().get();
        // Cleared after create, so any heights recorded while the activity started do not count.
        EngineSide.heights.clear();

        new KeyboardHeightRelay(new hieTar(activity)).onHeightChanged(0, 640);
        // The count is still zero here because the relay posts its work to the main thread instead
        // of calling the native at once.
        assertEquals(0, EngineSide.heights.size());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, EngineSide.heights.size());
        assertArrayEquals(new int[]{0, 640}, EngineSide.heights.get(0));
    }
}
