/*
 * Checks under Robolectric that showing an interstitial through AdBridge publishes exactly one
 * impression on the EventBus. That impression must carry the revenue set in StandInAds, the
 * controller's own ad unit id and the ad object itself.
 */
package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.impl.sdk.StandInAds;
import com.applovin.mediation.MaxAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sybeNo.events.AdImpressionData;
import app.sybeNo.events.EventBus;
import app.zenriVio.businessIncrement.AdBridge;
import app.zenriVio.businessIncrement.GameAds;

@RunWith(RobolectricTestRunner.class)
public class MaxAdControllerTest {

    @After
    public void tearDown() {
        // Resets the revenue to its default and stops the game so the static ad state does not
        // carry into the next test; an @After method runs even when an assertion fails.
        StandInAds.revenue = 0.01;
        GameAds.stop();
    }

    // a shown ad's revenue goes MAX revenue listener -> handleAdEvent -> the EventBus impression (Tenjin's input)
    @Test
    public void forwardsEachImpressionRevenueToTheEventBus() {
        StandInAds.revenue = 0.25;
        GameAds.start();
        final List<AdImpressionData> impressions = new ArrayList<>();
        EventBus.addModelListener("MaxAdControllerTest", impressions::add);

        // the engine's show: ad id 2, show type interstitial (1-based)
        AdBridge.showAd(2, AdNetworkAdapter.TYPE_INTERSTITIAL + 1);
        // Runs the queued main-looper tasks so the show and its revenue callback finish before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, impressions.size());
        AdImpressionData impression = impressions.get(0);
        assertEquals(0.25, impression.revenue, 1e-9);
        // assertSame passes only when the impression holds the very string object the controller
        // returns, not just an equal one.
        assertSame(GameAds.module.getAdUnitId(), impression.adUnit);
        assertEquals(0.25, ((MaxAd) impression.data).getRevenue(), 1e-9);
    }
}
