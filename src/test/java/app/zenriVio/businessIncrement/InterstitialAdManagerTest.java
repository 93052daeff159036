package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.MaxAdController;
import app.sybeNo.palette.paletteProgress;
import draneFen.iteImmeAs.modBitPro.conGame;
import sybeNo.orientation.parseCo.OrientationManager;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    @Before
    public void clearRegistry() {
        serializationSourQualified.modules.clear();
        AdNetworkAdapter.enabled = false;
    }

    // GameActivity.initSdk starts the session with the MAX module (AppLovin stand-in) registered
    @Test
    public void theSessionStartsTheModuleAndShowsTheLaunchAdOfTheOrientationOnceItsSwitchIsSet() {
        conGame activity = Robolectric.buildActivity(conGame.class).setup().get();
        MaxAdController module = new MaxAdController();
        serializationSourQualified.modules.put(module.getName(), module);

        InterstitialAdManager.startSession(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(module.initialized);
        assertTrue(InterstitialAdManager.isAdReady());

        // the show's config switch (a hidden key) is not set: nothing is shown
        InterstitialAdManager.stopAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdNetworkAdapter.TYPE_INTERSTITIAL, module.getSlotIndex());

        paletteProgress.init(activity);
        activity.getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE)
                .edit().putString("", "").commit();
        InterstitialAdManager.stopAd();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE)
                .edit().remove("").commit();

        int unit = OrientationManager.isPortraitLocked() ? AdNetworkAdapter.TYPE_PORTRAIT : AdNetworkAdapter.TYPE_LANDSCAPE;
        assertEquals(unit, module.getSlotIndex());
    }
}
