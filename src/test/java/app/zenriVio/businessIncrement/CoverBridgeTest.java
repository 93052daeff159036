package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.loader.AdNetworkAdapter;
import draneFen.iteImmeAs.modBitPro.conGame;
import draneFen.iteImmeAs.modBitPro.robProj;

@RunWith(RobolectricTestRunner.class)
public class CoverBridgeTest {
    private TestNetwork module;

    @Before
    public void registerAModuleWithACoverAd() {
        serializationSourQualified.modules.clear();
        AdNetworkAdapter.enabled = false;
        conGame activity = Robolectric.buildActivity(conGame.class).setup().get();
        robProj.setActivity(activity);
        serializationSourQualified.currentActivity = activity;
        module = new TestNetwork("m").started();
        serializationSourQualified.modules.put(module.getName(), module);
        module.loaded(AdNetworkAdapter.TYPE_APP_OPEN, 0.1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCoverIsShownAfterItsDelayOutsideTheIntervalOfTheLastInterstitial() {
        assertTrue(CoverBridge.checkCover());
        AdNetworkAdapter.lastLoadTime3 = 0;

        CoverBridge.scheduleCover();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CoverBridge.getDelayMillis()));

        assertEquals(Collections.singletonList(AdNetworkAdapter.TYPE_APP_OPEN), module.shows);
    }

    @Test
    public void theCoverIsNotShownRightAfterAnInterstitial() {
        AdNetworkAdapter.recordLoadTime();

        CoverBridge.scheduleCover();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CoverBridge.getDelayMillis()));

        assertTrue(module.shows.isEmpty());
    }
}
