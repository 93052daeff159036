package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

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
public class AdBridgeTest {

    @After
    public void stopAds() {
        GameAds.stop();
    }

    @Test
    public void theEnginePlacesABannerInTheSharedContainer() {
        GameAds.start();
        RelativeLayout container = AdNetworkAdapter.getBannerContainer();

        // engine numbers are 1-based: ad id 1, show type banner
        assertTrue(AdBridge.canShowAt(1, AdNetworkAdapter.TYPE_BANNER + 1));
        AdBridge.showAdTagged(1, AdNetworkAdapter.TYPE_BANNER + 1, "level");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        MaxAdView banner = (MaxAdView) container.getChildAt(0);
        assertEquals(1, banner.getChildCount());
        assertEquals("[bordFuDe[, ]]", EngineMessages.calls.toString());
    }

    // the native ad is drawn with its icon and options frame; the frame is taken out where it would cover
    // the icon, and a tap on the ad is a tap on its call-to-action button
    @Test
    public void theEnginePlacesANativeAdWhoseOptionsNeverCoverItsIcon() {
        GameAds.start();
        RelativeLayout container = AdNetworkAdapter.getBannerContainer();
        AdBridge.showAdAt(0, 0, true, 1, AdNetworkAdapter.TYPE_NATIVE + 1, 600, 200);
        AdBridge.showAdAt(0, 0, true, 2, AdNetworkAdapter.TYPE_NATIVE + 1, 120, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        RelativeLayout wide = (RelativeLayout) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        RelativeLayout narrow = (RelativeLayout) ((ViewGroup) container.getChildAt(1)).getChildAt(0);
        assertEquals(3, wide.getChildCount());
        assertEquals(2, narrow.getChildCount());
        boolean[] tapped = {false};
        ((MaxNativeAdView) wide.getChildAt(0)).getCallToActionButton().setOnClickListener(v -> tapped[0] = true);
        wide.performClick();
        assertTrue(tapped[0]);
    }
}
