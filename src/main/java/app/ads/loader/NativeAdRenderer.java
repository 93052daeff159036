package app.ads.loader;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

/* Builds the view of a loaded native ad: the ad view with an icon at the top left and the options
   frame at the top right in one RelativeLayout. A click anywhere on it clicks the ad's call-to-action
   button, and the options frame is taken out once laid out if it covers the icon. */
class NativeAdRenderer {
    private static final int ICON_SIZE = 96;
    private static final int OPTIONS_SIZE = 48;

    RelativeLayout render(FrameLayout container, MaxNativeAdView adView) {
        Context context = container.getContext();
        RelativeLayout root = new RelativeLayout(context);
        root.addView(adView, new RelativeLayout.LayoutParams(-1, -1));

        ImageView icon = new ImageView(context);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(ICON_SIZE, ICON_SIZE);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        root.addView(icon, iconParams);

        FrameLayout options = new FrameLayout(context);
        RelativeLayout.LayoutParams optionsParams = new RelativeLayout.LayoutParams(OPTIONS_SIZE, OPTIONS_SIZE);
        optionsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        optionsParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        root.addView(options, optionsParams);

        root.setOnClickListener(new ButtonClickListener(this, adView.getCallToActionButton()));
        container.removeAllViews();
        container.addView(root, new FrameLayout.LayoutParams(-1, -1));
        root.post(new OverlapCheckRunnable(this, icon, options, root));
        return root;
    }
}
