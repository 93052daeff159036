package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.impl.sdk.StandInAds;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.zenriVio.businessIncrement.CoverBridge;
import app.zenriVio.businessIncrement.GameAds;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkAdapterTest {

    @After
    public void tearDown() {
        StandInAds.revenue = 0.01;
        GameAds.stop();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // a failed round is retried after 2 s, 4 s ... up to getMaxRetries(); the engine's cover check starts them again
    @Test
    public void retriesFailedLoadsWithGrowingDelayUpToTheLimit() {
        StandInAds.failLoads = true;
        GameAds.start();
        MaxAdController module = GameAds.module;
        assertEquals(-1, module.getHighestPrice(AdNetworkAdapter.TYPE_INTERSTITIAL), 0);
        // the session polls every 2 s in its first minute, and each poll's failed load counts as a round too;
        // after that minute the cover check starts the loads afresh
        idleFor(60_000);
        CoverBridge.checkCover();
        idle();
        assertEquals(1, module.getRetryCount());

        idleFor(AdNetworkAdapter.RETRY_BASE_MS);
        assertEquals(2, module.getRetryCount());
        idleFor(2 * AdNetworkAdapter.RETRY_BASE_MS - 1);
        assertEquals(2, module.getRetryCount());
        idleFor(1);
        assertEquals(3, module.getRetryCount());

        // the limit is reached: no more loads
        idleFor(60_000);
        assertEquals(module.getMaxRetries(), module.getRetryCount());
        assertFalse(module.hasQueuedItems(-1, AdNetworkAdapter.TYPE_INTERSTITIAL));

        StandInAds.failLoads = false;
        CoverBridge.checkCover();
        idle();
        assertTrue(module.hasQueuedItems(-1, AdNetworkAdapter.TYPE_INTERSTITIAL));
        assertEquals(0, module.getRetryCount());
    }

    // a loaded unit carries its price until it expires; then it is dropped and loaded again
    @Test
    public void loadedUnitHasItsPriceAndIsReloadedWhenExpired() {
        StandInAds.revenue = 0.5;
        GameAds.start();
        MaxAdController module = GameAds.module;
        assertEquals(0.5, module.getHighestPrice(AdNetworkAdapter.TYPE_REWARDED), 1e-9);
        assertTrue(module.isLoaded());

        StandInAds.revenue = 0.7;
        idleFor(AdNetworkAdapter.EXPIRE_MS);
        idle();
        assertEquals(0.7, module.getHighestPrice(AdNetworkAdapter.TYPE_REWARDED), 1e-9);
        assertEquals(-1, module.getHighestPrice(AdNetworkAdapter.TYPE_BANNER), 0);
    }
}
