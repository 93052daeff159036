package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.loader.AdNetworkAdapter;
import app.sybeNo.palette.paletteProgress;
import draneFen.iteImmeAs.modBitPro.conGame;

@RunWith(RobolectricTestRunner.class)
public class caFeatureTest {
    private TestNetwork module;

    @Before
    public void registerAModuleWithALoadedInterstitial() {
        serializationSourQualified.modules.clear();
        AdNetworkAdapter.enabled = false;
        AdNetworkAdapter.isPaused = false;
        AdNetworkAdapter.lastShowTime = 0;
        caFeature.setDelaySeconds(0);
        serializationSourQualified.currentActivity = Robolectric.buildActivity(conGame.class).setup().get();
        module = new TestNetwork("m").started();
        serializationSourQualified.modules.put(module.getName(), module);
        module.loaded(AdNetworkAdapter.TYPE_INTERSTITIAL, 0.3);
        module.loaded(AdNetworkAdapter.TYPE_REWARDED, 0.6);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theEngineShowsAReadyInterstitialThroughTheModule() {
        assertTrue(caFeature.checkReady());

        caFeature.startDefault();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(AdNetworkAdapter.TYPE_INTERSTITIAL), module.shows);
        assertFalse(caFeature.checkReady());
    }

    @Test
    public void aDelayOfAtLeast290SecondsHoldsTheShowsBackFromNow() {
        caFeature.setDelaySeconds(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(caFeature.isDelayElapsed());
        assertFalse(caFeature.checkReady());
        caFeature.startDefault();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(module.shows.isEmpty());
    }

    @After
    public void dropTheRankedNetworksAndTheLocalMode() throws Exception {
        Field ranker = serializationSourQualified.class.getDeclaredField("ranker");
        ranker.setAccessible(true);
        ((EntryRanker) ranker.get(null)).resetAll();
        serializationSourQualified.currentActivity.getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE)
                .edit().remove("").commit();
    }

    @Test
    public void inTheRankedModeEachShowGoesToTheLeastShownNetwork() {
        Activity activity = serializationSourQualified.currentActivity;
        paletteProgress.init(activity);
        // the mode's key is hidden: the local config answers RANKED for it
        activity.getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE)
                .edit().putString("", String.valueOf(AdFormat.RANKED)).commit();
        serializationSourQualified.modules.clear();
        TestNetwork first = new TestNetwork("ranked1").started();
        TestNetwork second = new TestNetwork("ranked2").started();
        for (TestNetwork network : new TestNetwork[]{first, second}) {
            serializationSourQualified.register(network);
            network.loaded(AdNetworkAdapter.TYPE_INTERSTITIAL, 0.3);
        }
        shadowOf(Looper.getMainLooper()).idle();

        caFeature.startDefault();
        shadowOf(Looper.getMainLooper()).idle();
        AdNetworkAdapter.enabled = false;
        caFeature.startDefault();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(AdNetworkAdapter.TYPE_INTERSTITIAL), first.shows);
        assertEquals(Collections.singletonList(AdNetworkAdapter.TYPE_INTERSTITIAL), second.shows);
    }
}
