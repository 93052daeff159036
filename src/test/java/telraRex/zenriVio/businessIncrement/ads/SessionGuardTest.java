package telraRex.zenriVio.businessIncrement.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.impl.sdk.StandInAds;

import java.time.Duration;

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
import draneFen.iteImmeAs.modBitPro.conGame;
import draneFen.iteImmeAs.modBitPro.robProj;

@RunWith(RobolectricTestRunner.class)
public class SessionGuardTest {
    private conGame activity;
    private MaxAdController module;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(conGame.class).setup().get();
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
        StandInAds.displayMillis = 0;
    }

    // initialize (the engine's initCover) starts the module and loads the cover ad; start (scheduleCover's task)
    // shows it over the activity (the AppLovin stand-in's placeholder) until it is hidden
    @Test
    public void coverIsLoadedOnInitializeAndShownOnStart() {
        SessionGuard guard = new SessionGuard();
        guard.initialize(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity, serializationSourQualified.currentActivity);
        assertTrue(guard.hasActiveSession());

        StandInAds.displayMillis = 1000;
        ViewGroup content = activity.findViewById(android.R.id.content);
        int views = content.getChildCount();
        guard.start(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(views + 1, content.getChildCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(views, content.getChildCount());
        assertFalse(AdNetworkAdapter.enabled);
    }
}
