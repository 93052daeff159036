// Stand-in for AppLovin MAX's MaxAppOpenAd: one app-open ad unit (see StandInAds).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.sdk.FullScreenAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxAppOpenAd extends FullScreenAd {
    public MaxAppOpenAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.APP_OPEN, activity);
    }

    public void setListener(MaxAdListener listener) {
        setAdListener(listener);
    }
}
