/*
 * Checks that, once GameStart.start has run, a call to iterAsPrin.operandAssert leads to exactly
 * one call of the native deIncrement after the main looper is idled. The EngineSide shadow
 * replaces that native with a counter.
 */
package telraRex.prefixIterationSou.flashArcSpecification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import billing.zenriVio.createBack.GameStart;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = iterAsPrinTest.EngineSide.class)
public class iterAsPrinTest {

    /** The engine's native side: counts the deIncrement calls it gets. */
    @Implements(iterAsPrin.class)
    public static class EngineSide {
        static int deIncrements;

        @Implementation
        protected static void deIncrement() {
            deIncrements++;
        }
    }

    // the game's start begins the session, so the engine's operandAssert reaches deIncrement
    @Test
    public void theSessionStartsWithTheGameAndOperandAssertReachesTheEngine() {
        GameStart.start();
        // The counter is static, so it is reset after start in case start itself reaches
        // deIncrement.
        EngineSide.deIncrements = 0;

        iterAsPrin.operandAssert();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, EngineSide.deIncrements);
    }
}
