package app.core.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import telraRex.sybeNo.butIde.task.TaskScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineMessages.class)
public class ServiceLifecycleTest {

    @After
    public void stopAds() {
        GameAds.stop();
        ShadowProcess.clearKilledProcesses();
    }

    // the game's stop drops the cover ad, its start loads it again, its end releases the placed ads
    @Test
    public void theAdsFollowTheGameThroughStopRestartAndDestroy() {
        ActivityController<GameActivity> game = GameAds.start();
        // the startup queue that the missing sensor service stopped is dropped: the lifecycle reaches the ads
        TaskScheduler.getInstance().clear();
        AdBridge.showAdTagged(1, AdNetworkAdapter.TYPE_BANNER + 1, "level");
        shadowOf(Looper.getMainLooper()).idle();
        RelativeLayout banners = AdNetworkAdapter.getBannerContainer();
        assertEquals(1, banners.getChildCount());
        assertTrue(CoverBridge.checkCover());

        game.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CoverBridge.checkCover());

        game.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CoverBridge.checkCover());

        game.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, banners.getChildCount());
    }
}
