package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads.loader.AdNetworkAdapter;
import app.sybeNo.palette.EngineMessages;
import app.sybeNo.palette.paletteProgress;
import sybeNo.orientation.parseCo.OrientationManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineMessages.class)
public class InterstitialAdManagerTest {

    @After
    public void stopAds() {
        GameAds.stop();
    }

    // the engine's InterstitialAdManager.startSession (in GameAds.start) started the session; its launch ad of the
    // orientation is shown once the show's config switch (a hidden key, read as "") is set
    @Test
    public void theLaunchAdOfTheOrientationIsShownOnceItsSwitchIsSet() {
        GameAds.start();
        // the switch is not set: nothing is shown (the last show is still the game's launch interstitial)
        InterstitialAdManager.stopAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdNetworkAdapter.TYPE_INTERSTITIAL, GameAds.module.getSlotIndex());

        // the settings store as the main process's Application opens it
        paletteProgress.init(GameAds.activity);
        GameAds.activity.getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE)
                .edit().putString("", "").commit();
        InterstitialAdManager.stopAd();
        shadowOf(Looper.getMainLooper()).idle();
        GameAds.activity.getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE)
                .edit().remove("").commit();

        int unit = OrientationManager.isLandscapeLocked() ? AdNetworkAdapter.TYPE_LANDSCAPE : AdNetworkAdapter.TYPE_PORTRAIT;
        assertEquals(unit, GameAds.module.getSlotIndex());
    }
}
