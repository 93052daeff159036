package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.applovin.impl.sdk.StandInAds;
import com.applovin.mediation.MaxAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sybeNo.events.AdImpressionData;
import app.sybeNo.events.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MaxAdControllerTest {

    @Before
    public void setUp() {
        AdNetworkAdapter.enabled = false;
        AdNetworkAdapter.setCallback((ReadyCallback) null);
        AdNetworkAdapter.setCallback((LoadCallback) null);
        AdNetworkAdapter.setPendingTask((Runnable) null);
        AdNetworkAdapter.setPendingTask((AdReadyCallback) null);
    }

    @After
    public void tearDown() {
        StandInAds.revenue = 0.01;
        AdNetworkAdapter.enabled = false;
    }

    // a shown ad's revenue goes MAX revenue listener -> handleAdEvent -> the EventBus impression (Tenjin's input)
    @Test
    public void forwardsEachImpressionRevenueToTheEventBus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<AdImpressionData> impressions = new ArrayList<>();
        EventBus.addModelListener("MaxAdControllerTest", impressions::add);
        StandInAds.revenue = 0.25;
        MaxAdController module = new MaxAdController();
        module.initAds(activity);
        shadowOf(Looper.getMainLooper()).idle();

        module.requestAd(activity, 1, AdNetworkAdapter.TYPE_INTERSTITIAL, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, impressions.size());
        AdImpressionData impression = impressions.get(0);
        assertEquals(0.25, impression.revenue, 1e-9);
        assertSame(module.getAdUnitId(), impression.adUnit);
        assertEquals(0.25, ((MaxAd) impression.data).getRevenue(), 1e-9);
    }
}
