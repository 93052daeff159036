package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads.loader.AdNetworkAdapter;
import app.sybeNo.palette.EngineMessages;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineMessages.class)
public class CoverBridgeTest {

    @After
    public void stopAds() {
        CoverBridge.coverHelper.startAfterDelay(0); // back to the configured interval
        GameAds.stop();
    }

    // initCover loads the cover ad for the game's activity; scheduleCover shows it over the activity (the AppLovin
    // stand-in's placeholder) after its delay, until it is hidden
    @Test
    public void theCoverIsShownAfterItsDelayOutsideTheIntervalOfTheLastInterstitial() {
        GameAds.start();
        CoverBridge.initCover();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GameAds.activity, serializationSourQualified.currentActivity);
        assertTrue(CoverBridge.checkCover());
        int views = GameAds.screenViews();

        CoverBridge.scheduleCover();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CoverBridge.getDelayMillis()));

        assertEquals(views + 1, GameAds.screenViews());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(views, GameAds.screenViews());
        assertFalse(AdNetworkAdapter.fullScreenShowing);
    }

    @Test
    public void theCoverIsNotShownRightAfterAnInterstitial() {
        GameAds.start();
        CoverBridge.initCover();
        AdBridge.showAd(1, AdNetworkAdapter.TYPE_INTERSTITIAL + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // shown, and hidden after its second
        int views = GameAds.screenViews();

        CoverBridge.scheduleCover();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CoverBridge.getDelayMillis()));

        assertEquals(views, GameAds.screenViews());
    }

    // the interval that startAfterDelay sets holds the cover back after an interstitial, past the configured one
    @Test
    public void theIntervalSetByStartAfterDelayHoldsTheCoverBackAfterAnInterstitial() {
        GameAds.start();
        CoverBridge.initCover();
        shadowOf(Looper.getMainLooper()).idle();
        int views = GameAds.screenViews();
        // an interstitial 5 s ago (wall-clock time): past the configured interval (1 s), within a set one of 60 s
        AdNetworkAdapter.lastInterstitialTime = System.currentTimeMillis() - 5000;

        CoverBridge.coverHelper.startAfterDelay(60);
        CoverBridge.scheduleCover();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CoverBridge.getDelayMillis()));

        assertEquals(views, GameAds.screenViews());
    }
}
