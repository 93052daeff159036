// Stand-in for AppLovin MAX's MaxInterstitialAd: one interstitial ad unit (see StandInAds).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.sdk.FullScreenAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends FullScreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL, activity);
    }

    public void setListener(MaxAdListener listener) {
        setAdListener(listener);
    }
}
