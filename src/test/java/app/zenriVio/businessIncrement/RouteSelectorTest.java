/*
 * Runs RouteSelector.selectBest over RouteOption arrays built by route(), then checks through
 * GameAds screen views and the calls recorded by the EngineMessages shadow whether a route won,
 * showed an ad and told the engine. Idling the main looper lets the posted show and engine work
 * run before the assertions.
 */
package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.impl.sdk.StandInAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.sybeNo.palette.EngineMessages;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineMessages.class)
public class RouteSelectorTest {

    /**
     * Builds a route with an empty name, pairing the scorer that rates it with the consumer run
     * when it is selected.
     */
    private static RouteOption route(ValueFunction scorer, ConnectionConsumer onSelected) {
        RouteOption option = new RouteOption();
        option.name = "";
        option.scorer = scorer;
        option.onSelected = onSelected;
        return option;
    }

    @After
    public void stopAds() {
        // Undoes each test's GameAds.start so the next test begins from a stopped state.
        GameAds.stop();
    }

    // every unit has the same price: the route that weighs it highest shows its ad (a rewarded interstitial)
    // and tells the engine, then the reward follows
    @Test
    public void theHighestScoredRouteShowsItsAd() {
        GameAds.start();
        // Views are counted from here, so the assertion below measures only what selectBest adds.
        int views = GameAds.screenViews();

        assertTrue(RouteSelector.selectBest(new RouteOption[]{
                route(new BalanceFunction(), new EntryResetConsumer(false)),
                route(new ScaleFunction(3f), new LayoutConsumer(true)),
                route(new WeightedScorer(2f), new ResetConsumer(false))}, ""));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(views + 1, GameAds.screenViews());
        assertEquals("[handlePaCon[, 0], bordFuDe[, ], bordFuDe[, ]]", EngineMessages.calls.toString());
    }

    // nothing loaded (negative prices) or a zero score: no route wins, nothing is shown or told
    @Test
    public void missingOrZeroPricesNeverWin() {
        // Loads fail before GameAds.start, so no ad is loaded when the routes are scored.
        StandInAds.failLoads = true;
        GameAds.start();
        int views = GameAds.screenViews();

        assertFalse(RouteSelector.selectBest(new RouteOption[]{
                route(new ScaleFunction(3f), new LayoutConsumer(true)),
                route(new ValueFunction(), new LayoutConsumer(true))}, ""));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(views, GameAds.screenViews());
        assertTrue(EngineMessages.calls.isEmpty());
    }
}
