package app.sybeNo.palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class paletteProgressTest {

    @Test
    public void countsLaunchesKeepsTheFirstLaunchAndChecksOnceADay() {
        Context context = RuntimeEnvironment.getApplication();
        paletteProgress.init(context);
        long first = paletteProgress.getFirstLaunchTime();
        paletteProgress.init(context);

        assertEquals(2, paletteProgress.getLaunchCount());
        assertEquals(first, paletteProgress.getFirstLaunchTime());
        assertTrue(first > 0L);
        assertTrue(paletteProgress.isDailyCheckDue());
        assertFalse(paletteProgress.isDailyCheckDue());
    }
}
