package telraRex.zenriVio.businessIncrement.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.impl.sdk.StandInAds;
import com.applovin.mediation.ads.MaxAdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.AdViewCallback;
import app.ads.loader.ScoreEntry;
import app.sybeNo.palette.EngineMessages;
import app.sybeNo.palette.json.prioSearch;
import app.zenriVio.businessIncrement.AdBridge;
import app.zenriVio.businessIncrement.AdFormat;
import app.zenriVio.businessIncrement.GameAds;
import app.zenriVio.businessIncrement.serializationSourQualified;

// The engine's calls (AdBridge, 1-based ad ids and show types) after the ads' start (GameAds)
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineMessages.class)
public class AdDisplayControllerTest {

    @After
    public void tearDown() {
        prioSearch.setCachedJson(null);
        AdNetworkAdapter.setViewCallback(null);
        GameAds.stop();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // initAds started the module and preloaded; a ready interstitial is shown, hidden and loaded again
    @Test
    public void interstitialIsShownWhenReadyAndReloadedWhenHidden() {
        GameAds.start();
        assertNotNull(AdNetworkAdapter.getBannerContainer());
        assertTrue(AdBridge.canShowAt(5, AdNetworkAdapter.TYPE_INTERSTITIAL + 1));

        int views = GameAds.screenViews();
        AdBridge.showAd(5, AdNetworkAdapter.TYPE_INTERSTITIAL + 1);
        idle();
        assertTrue(AdBridge.getHelper().isReady());
        assertEquals(views + 1, GameAds.screenViews());
        assertTrue(AdNetworkAdapter.lastInterstitialTime > 0);
        assertFalse(GameAds.module.hasQueuedItems(4, AdNetworkAdapter.TYPE_INTERSTITIAL));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(AdBridge.getHelper().isReady());
        assertEquals(views, GameAds.screenViews());
        assertTrue(GameAds.module.hasQueuedItems(4, AdNetworkAdapter.TYPE_INTERSTITIAL));
    }

    // a rewarded show sends the engine its tag when the reward is granted
    @Test
    public void rewardedShowReportsTheReward() {
        GameAds.start();
        AdBridge.showAdTagged(4, AdNetworkAdapter.TYPE_REWARDED + 1, "coins");
        idle();
        assertEquals("[bordFuDe[, ], bordFuDe[, coins]]", EngineMessages.calls.toString());
    }

    // the first rewarded slot is used up and not refilled while a sibling slot is loaded: the engine is told a
    // rewarded ad is ready, and its show goes through the loaded sibling and pays the reward
    @Test
    public void aRewardedShowGoesThroughALoadedSiblingSlot() {
        GameAds.start();
        AdBridge.showAdTagged(1, AdNetworkAdapter.TYPE_REWARDED + 1, "first");
        StandInAds.failLoads = true; // no more fill from here on
        idle(); // the show runs now: its placeholder is hidden a second later (idleFor moves the clock, then runs)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(GameAds.module.hasQueuedItems(0, AdNetworkAdapter.TYPE_REWARDED));
        EngineMessages.calls.clear();

        AdNetworkAdapter.lastBannerTime = 0; // the interval between two rewarded shows (wall-clock time) has passed
        assertTrue(AdBridge.canShowAt(1, AdNetworkAdapter.TYPE_REWARDED + 1));
        AdBridge.showAdTagged(1, AdNetworkAdapter.TYPE_REWARDED + 1, "coins");
        idle();
        assertEquals("[bordFuDe[, ], bordFuDe[, coins]]", EngineMessages.calls.toString());
    }

    // no rewarded unit loads: the show finds no ad, nothing is shown or told
    @Test
    public void withoutARewardedAdNothingIsShown() {
        StandInAds.failLoads = true;
        GameAds.start();
        int views = GameAds.screenViews();
        AdBridge.showAdTagged(4, AdNetworkAdapter.TYPE_REWARDED + 1, "coins");
        idle();
        assertTrue(EngineMessages.calls.isEmpty());
        assertEquals(views, GameAds.screenViews());
        assertFalse(AdBridge.getHelper().isReady());
    }

    // a banner is placed in the shared container, loads its placeholder; closing it hides it, then removes it
    @Test
    public void bannerIsPlacedHiddenAndRemoved() {
        final List<String> viewEvents = new ArrayList<>();
        GameAds.start();
        AdNetworkAdapter.setViewCallback(new AdViewCallback() {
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
        // margins 10, 20 from the top, ad id 8, 300 x 50
        AdBridge.showAdAt(10, 20, true, 8, AdNetworkAdapter.TYPE_BANNER + 1, 300, 50);
        idle();
        RelativeLayout container = AdNetworkAdapter.getBannerContainer();
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        assertTrue(banner instanceof MaxAdView);
        assertEquals(300, banner.getLayoutParams().width);
        assertEquals(1, ((MaxAdView) banner).getChildCount());
        assertEquals("[loaded]", viewEvents.toString());

        AdBridge.closeAds(8, AdNetworkAdapter.TYPE_BANNER + 1);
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
        GameAds.start();
        assertEquals(AdFormat.WEIGHTED, serializationSourQualified.resolveMode());
        ScoreEntry entry = serializationSourQualified.getLoadedModules().get(0);
        assertEquals(GameAds.module.getName(), entry.getName());
        int hits = entry.getHits();

        AdBridge.showAdTagged(4, AdNetworkAdapter.TYPE_REWARDED + 1, "coins");
        idle();
        assertEquals(hits + 1, serializationSourQualified.getLoadedModules().get(0).getHits());
        assertEquals("bordFuDe[, coins]", EngineMessages.calls.get(1));
    }
}
