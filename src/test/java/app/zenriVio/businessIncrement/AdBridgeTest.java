package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.loader.AdNetworkAdapter;
import draneFen.iteImmeAs.modBitPro.conGame;
import draneFen.iteImmeAs.modBitPro.robProj;

@RunWith(RobolectricTestRunner.class)
public class AdBridgeTest {

    @Test
    public void theEnginePlacesABannerInTheSharedContainerAndClosesIt() {
        serializationSourQualified.modules.clear();
        AdNetworkAdapter.setSharedLayout(null);
        conGame activity = Robolectric.buildActivity(conGame.class).setup().get();
        robProj.setActivity(activity);
        serializationSourQualified.currentActivity = activity;
        TestNetwork module = new TestNetwork("m");
        serializationSourQualified.modules.put(module.getName(), module);

        AdBridge.initAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(module.initialized);
        assertNotNull(AdNetworkAdapter.getBannerContainer());

        // engine numbers are 1-based: ad id 1, show type banner
        AdBridge.showAdTagged(1, AdNetworkAdapter.TYPE_BANNER + 1, "level");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AdNetworkAdapter.getBannerContainer().getChildCount());
        View banner = AdNetworkAdapter.getBannerContainer().getChildAt(0);

        AdBridge.closeAds(1, AdNetworkAdapter.TYPE_BANNER + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(0, AdNetworkAdapter.getBannerContainer().getChildCount());
    }
}
