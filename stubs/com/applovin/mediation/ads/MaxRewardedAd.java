// Stand-in for AppLovin MAX's MaxRewardedAd: one rewarded ad unit (see StandInAds).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.sdk.FullScreenAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Unlike the SDK, getInstance returns a new object each call.
 */
public class MaxRewardedAd extends FullScreenAd {
    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.REWARDED, activity);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId, activity);
    }

    public void setListener(MaxRewardedAdListener listener) {
        setAdListener(listener);
    }
}
