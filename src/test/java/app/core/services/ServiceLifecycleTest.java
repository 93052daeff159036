package app.core.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

import app.ads.loader.AdNetworkAdapter;
import app.sybeNo.palette.EngineMessages;
import app.zenriVio.businessIncrement.AdBridge;
import app.zenriVio.businessIncrement.CoverBridge;
import app.zenriVio.businessIncrement.GameAds;
import billing.zenriVio.createBack.GameActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineMessages.class)
public class ServiceLifecycleTest {

    @After
    public void stopAds() {
        GameAds.stop();
        ShadowProcess.clearKilledProcesses();
    }

    // as the game starts, its startup queue stays stopped at the sensor service (GameActivityTest): the stop is
    // queued behind it and the cover ad stays; the game's end releases the placed ads all the same
    @Test
    public void theGameStopWaitsInTheStartupQueueAndItsEndReleasesTheAds() {
        ActivityController<GameActivity> game = GameAds.start();
        AdBridge.showAdTagged(1, AdNetworkAdapter.TYPE_BANNER + 1, "level");
        shadowOf(Looper.getMainLooper()).idle();
        RelativeLayout banners = AdNetworkAdapter.getBannerContainer();
        assertEquals(1, banners.getChildCount());
        assertTrue(CoverBridge.checkCover());

        game.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CoverBridge.checkCover());

        game.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, banners.getChildCount());
    }
}
