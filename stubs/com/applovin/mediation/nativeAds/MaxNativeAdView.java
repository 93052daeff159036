// Stand-in for AppLovin MAX's MaxNativeAdView: the view a native ad is rendered into (a plain placeholder),
// with its call-to-action button.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    private final Button callToActionButton;

    public MaxNativeAdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        callToActionButton = new Button(context);
        addView(callToActionButton, new LayoutParams(-2, -2));
    }

    public Button getCallToActionButton() {
        return callToActionButton;
    }
}
