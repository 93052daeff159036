package telraRex.zenriVio.businessIncrement.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.impl.sdk.StandInAds;
import com.applovin.mediation.ads.MaxAdView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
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
import app.ads.loader.AdViewCallback;
import app.ads.loader.MaxAdController;
import app.ads.loader.ScoreEntry;
import app.sybeNo.palette.equalityArc;
import app.sybeNo.palette.json.prioSearch;
import app.zenriVio.businessIncrement.AdFormat;
import app.zenriVio.businessIncrement.serializationSourQualified;
import draneFen.iteImmeAs.modBitPro.conGame;
import draneFen.iteImmeAs.modBitPro.robProj;

@RunWith(RobolectricTestRunner.class)
public class AdDisplayControllerTest {
    private conGame activity;
    private MaxAdController module;
    private final List<Runnable> engineMessages = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(conGame.class).setup().get();
        robProj.setActivity(activity);
        serializationSourQualified.modules.clear();
        module = new MaxAdController();
        serializationSourQualified.register(module);
        serializationSourQualified.currentActivity = activity;
        AdNetworkAdapter.enabled = false;
        AdNetworkAdapter.setCallback((ReadyCallback) null);
        AdNetworkAdapter.setCallback((LoadCallback) null);
        AdNetworkAdapter.setPendingTask((Runnable) null);
        AdNetworkAdapter.setPendingTask((AdReadyCallback) null);
        AdNetworkAdapter.lastBannerTime = 0;
        AdNetworkAdapter.lastLoadTime3 = 0;
        AdNetworkAdapter.setSharedLayout(null);
        equalityArc.setDispatcher(engineMessages::add);
    }

    @After
    public void tearDown() {
        prioSearch.setCachedJson(null);
        StandInAds.failLoads = false;
        StandInAds.displayMillis = 0;
        AdNetworkAdapter.setListener2(null);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private static String messageValue(Runnable task) throws Exception {
        Field second = task.getClass().getDeclaredField("second");
        second.setAccessible(true);
        return (String) second.get(task);
    }

    // initAds starts the module and preloads; a ready interstitial is shown, hidden and loaded again
    @Test
    public void interstitialIsShownWhenReadyAndReloadedWhenHidden() {
        AdDisplayController controller = new AdDisplayController();
        controller.initAds(activity);
        idle();
        assertNotNull(AdNetworkAdapter.getBannerContainer());
        assertTrue(controller.canShow(4, 2));

        StandInAds.displayMillis = 1000;
        int views = content().getChildCount();
        controller.showAd(activity, 4, 2, null, false, false, false);
        idle();
        assertTrue(controller.isReady());
        assertEquals(views + 1, content().getChildCount());
        assertTrue(AdNetworkAdapter.lastLoadTime3 > 0);
        assertFalse(module.hasQueuedItems(4, 2));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(controller.isReady());
        assertEquals(views, content().getChildCount());
        assertTrue(module.hasQueuedItems(4, 2));
    }

    // a rewarded show sends the engine its tag when the reward is granted; without an ad nothing is shown
    @Test
    public void rewardedShowReportsTheRewardAndNoAdShowsNothing() throws Exception {
        AdDisplayController controller = new AdDisplayController();
        controller.initAds(activity);
        idle();
        controller.showAd(activity, 3, 0, "coins", false, false, false);
        idle();
        assertEquals(2, engineMessages.size());
        assertEquals("coins", messageValue(engineMessages.get(1)));

        // the unit is used up and its reload fails: the next show finds no ad
        StandInAds.failLoads = true;
        serializationSourQualified.modules.clear();
        MaxAdController empty = new MaxAdController();
        serializationSourQualified.register(empty);
        empty.initAds(activity);
        idle();
        engineMessages.clear();
        AdNetworkAdapter.lastBannerTime = 0;
        int views = content().getChildCount();
        controller.showAd(activity, 3, 0, "coins", false, false, false);
        idle();
        assertTrue(engineMessages.isEmpty());
        assertEquals(views, content().getChildCount());
        assertFalse(controller.isReady());
    }

    // a banner is placed in the shared container, loads its placeholder; closing it hides it, then removes it
    @Test
    public void bannerIsPlacedHiddenAndRemoved() {
        final List<String> viewEvents = new ArrayList<>();
        AdNetworkAdapter.setListener2(new AdViewCallback() {
            @Override
            public void onAdLoaded() {
                viewEvents.add("loaded");
            }

            @Override
            public void onAdDismissed() {
                viewEvents.add("dismissed");
            }

            @Override
            public void onAdError() {
                viewEvents.add("error");
            }
        });
        AdDisplayController controller = new AdDisplayController();
        controller.initAds(activity);
        idle();
        controller.showAdAtPosition(10, 20, true, 7, 1, 300, 50);
        idle();
        RelativeLayout container = AdNetworkAdapter.getBannerContainer();
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        assertTrue(banner instanceof MaxAdView);
        assertEquals(300, banner.getLayoutParams().width);
        assertEquals(1, ((MaxAdView) banner).getChildCount());
        assertEquals("[loaded]", viewEvents.toString());

        controller.closeAdsOfType(activity, 7, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals("[loaded, dismissed]", viewEvents.toString());
        assertEquals(1, container.getChildCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, container.getChildCount());
        assertNull(banner.getParent());
    }

    // in the weighted mode the show goes through the module of the first ranked entry and counts a hit for it
    @Test
    public void rankedModeShowsThroughTheRankedEntryAndCountsIt() throws Exception {
        prioSearch.setCachedJson(new JSONObject().put("", "3"));
        AdDisplayController controller = new AdDisplayController();
        controller.initAds(activity);
        idle();
        assertEquals(AdFormat.WEIGHTED, serializationSourQualified.resolveMode());
        ScoreEntry entry = serializationSourQualified.getLoadedModules().get(0);
        assertEquals(module.getName(), entry.getName());
        int hits = entry.getHits();

        controller.showAd(activity, 3, 0, "coins", false, false, false);
        idle();
        assertEquals(hits + 1, serializationSourQualified.getLoadedModules().get(0).getHits());
        assertEquals("coins", messageValue(engineMessages.get(1)));
    }
}
