package telraRex.zenriVio.businessIncrement.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.applovin.impl.sdk.StandInAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.AdReadyCallback;
import app.ads.loader.LoadCallback;
import app.ads.loader.ReadyCallback;
import app.ads.loader.MaxAdController;
import app.zenriVio.businessIncrement.serializationSourQualified;
import draneFen.iteImmeAs.modBitPro.robProj;

@RunWith(RobolectricTestRunner.class)
public class SessionGuardTest {
    private Activity activity;
    private MaxAdController module;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        robProj.setActivity(activity);
        serializationSourQualified.modules.clear();
        module = new MaxAdController();
        serializationSourQualified.register(module);
        serializationSourQualified.currentActivity = null;
        AdNetworkAdapter.enabled = false;
        AdNetworkAdapter.setCallback((ReadyCallback) null);
        AdNetworkAdapter.setCallback((LoadCallback) null);
        AdNetworkAdapter.setPendingTask((Runnable) null);
        AdNetworkAdapter.setPendingTask((AdReadyCallback) null);
        AdNetworkAdapter.lastLoadTime3 = 0;
    }

    @After
    public void tearDown() {
        StandInAds.failLoads = false;
    }

    // initialize (the engine's initCover) starts the module and loads the cover ad; start (scheduleCover's task)
    // shows it, but not within the time window that a full-screen show has just opened
    @Test
    public void coverIsShownOnStartAndNotWithinTheTimeWindow() {
        SessionGuard guard = new SessionGuard();
        guard.initialize(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity, serializationSourQualified.currentActivity);
        assertTrue(guard.hasActiveSession());

        int shows = serializationSourQualified.getShowCount();
        guard.start(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shows + 1, serializationSourQualified.getShowCount());
        assertEquals(1, module.getRequestCount(module.getPlacementName()));
        assertFalse(AdNetworkAdapter.enabled);

        // an interstitial was just shown: the window is closed
        AdNetworkAdapter.recordLoadTime();
        guard.start(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shows + 1, serializationSourQualified.getShowCount());
        assertEquals(1, module.getRequestCount(module.getPlacementName()));
    }
}
