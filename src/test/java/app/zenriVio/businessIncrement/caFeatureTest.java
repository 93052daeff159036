package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.LoadCallback;
import app.sybeNo.palette.EngineMessages;
import app.sybeNo.palette.json.prioSearch;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineMessages.class)
public class caFeatureTest {

    @Before
    public void startAds() {
        AdNetworkAdapter.delayStarted = false;
        AdNetworkAdapter.lastShowTime = 0;
        caFeature.setDelaySeconds(0);
        GameAds.start();
    }

    @After
    public void stopAds() {
        prioSearch.setCachedJson(null);
        caFeature.setCooldownSeconds(0);
        caFeature.iterateEnabled = false;
        caFeature.restartOnStop = true;
        AdNetworkAdapter.setCallback((LoadCallback) null);
        GameAds.stop();
    }

    // a delay of at least 290 s holds the shows back from now; without it a ready interstitial is shown
    @Test
    public void theEngineShowsAReadyInterstitialOnceTheDelayHasPassed() {
        int views = GameAds.screenViews();
        caFeature.setDelaySeconds(300);
        assertFalse(caFeature.checkReady());
        caFeature.startDefault();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(views, GameAds.screenViews());

        caFeature.setDelaySeconds(0);
        assertTrue(caFeature.checkReady());
        caFeature.startDefault();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(views + 1, GameAds.screenViews());
        assertFalse(caFeature.checkReady());
    }

    // in the ranked mode (remote config) the show goes through the ranked entry of the module
    @Test
    public void inTheRankedModeTheShowGoesThroughTheRankedEntry() throws Exception {
        prioSearch.setCachedJson(new JSONObject().put("", String.valueOf(AdFormat.RANKED)));
        int views = GameAds.screenViews();

        caFeature.startDefault();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(views + 1, GameAds.screenViews());
    }

    // once the engine has started the features (restartOnStop is then off: its hidden setting is not stored), a
    // manual show in the ranked mode starts the cooldown: the next manual show within it is held back
    @Test
    public void aManualShowInTheRankedModeHoldsTheNextOneForTheCooldown() throws Exception {
        prioSearch.setCachedJson(new JSONObject().put("", String.valueOf(AdFormat.RANKED)));
        AdNetworkAdapter.lastEventTime = 0; // no manual show yet
        caFeature.startIteration();
        caFeature.setCooldownSeconds(60);
        int views = GameAds.screenViews();

        caFeature.startDeferred();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(views + 1, GameAds.screenViews());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // hidden after its second
        assertEquals(views, GameAds.screenViews());

        caFeature.startDeferred();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(views, GameAds.screenViews());
    }
}
