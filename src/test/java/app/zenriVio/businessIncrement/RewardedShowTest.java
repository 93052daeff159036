package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.impl.sdk.StandInAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.MaxAdController;
import app.sybeNo.palette.EngineMessages;
import billing.zenriVio.createBack.GameStart;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineMessages.class)
public class RewardedShowTest {

    @After
    public void tearDown() {
        StandInAds.failLoads = false;
        AdNetworkAdapter.setDismissListener(null); // set by the engine's startIteration; other tests show covers
    }

    // the first rewarded slot is used up and not refilled while a sibling slot is loaded: the engine is told a
    // rewarded ad is ready, and its show goes through the loaded sibling and pays the reward
    @Test
    public void aRewardedShowThroughALoadedSiblingSlotPaysItsReward() {
        // the ad registry as in a new process (other tests share its static state)
        serializationSourQualified.modules.clear();
        serializationSourQualified.register(new MaxAdController());
        serializationSourQualified.currentActivity = null;
        AdNetworkAdapter.enabled = false;
        AdNetworkAdapter.lastBannerTime = 0;
        GameStart.start();
        caFeature.startIteration(); // the engine starts the ads: each full-screen unit loads
        shadowOf(Looper.getMainLooper()).idle();

        // engine slots are 1-based: ad id 1, show type rewarded
        AdBridge.showAdTagged(1, AdNetworkAdapter.TYPE_REWARDED + 1, "first");
        StandInAds.failLoads = true; // no more fill from here on
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(EngineMessages.calls.contains("bordFuDe[, first]"));

        EngineMessages.calls.clear();
        AdNetworkAdapter.lastBannerTime = 0; // the interval between two rewarded shows has passed
        assertTrue(AdBridge.canShowAt(1, AdNetworkAdapter.TYPE_REWARDED + 1));
        AdBridge.showAdTagged(1, AdNetworkAdapter.TYPE_REWARDED + 1, "coins");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(EngineMessages.calls.contains("bordFuDe[, coins]"));
    }
}
