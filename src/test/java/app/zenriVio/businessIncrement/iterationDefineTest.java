package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.impl.sdk.StandInAds;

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
public class iterationDefineTest {

    @After
    public void stopAds() {
        GameAds.stop();
    }

    // without a loaded rewarded ad the engine's show does nothing; once the retried load succeeds
    // the ad is shown and its reward reaches the engine
    @Test
    public void aReadyRewardedAdIsShownAndItsRewardReachesTheEngine() {
        StandInAds.failLoads = true;
        GameAds.start();
        int views = GameAds.screenViews();
        assertFalse(iterationDefine.backwardFla());
        iterationDefine.efficientEfficiencySu();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(views, GameAds.screenViews());
        assertTrue(EngineMessages.calls.isEmpty());

        StandInAds.failLoads = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdNetworkAdapter.RETRY_BASE_MS));
        // the first ready ad brings the launch interstitial (AdBridge.initAds, GameAds): a second on screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        EngineMessages.calls.clear();
        assertTrue(iterationDefine.backwardFla());
        iterationDefine.efficientEfficiencySu();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(views + 1, GameAds.screenViews());
        assertEquals("[bordFuDe[, ]]", EngineMessages.calls.toString());
    }
}
