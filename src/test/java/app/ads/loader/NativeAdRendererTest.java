package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdRendererTest {

    private RelativeLayout renderIn(Activity activity, int width) {
        FrameLayout container = new FrameLayout(activity);
        activity.addContentView(container, new ViewGroup.LayoutParams(width, 200));
        RelativeLayout root = new NativeAdRenderer().render(container, new MaxNativeAdView(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return root;
    }

    // the options frame is taken out when it covers the icon, kept otherwise; a click goes to the button
    @Test
    public void dropsTheOptionsFrameOnlyWhenItCoversTheIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout wide = renderIn(activity, 600);
        RelativeLayout narrow = renderIn(activity, 120);
        assertEquals(3, wide.getChildCount());
        assertEquals(2, narrow.getChildCount());

        MaxNativeAdView adView = (MaxNativeAdView) wide.getChildAt(0);
        final boolean[] clicked = {false};
        adView.getCallToActionButton().setOnClickListener(v -> clicked[0] = true);
        wide.performClick();
        assertTrue(clicked[0]);
    }
}
