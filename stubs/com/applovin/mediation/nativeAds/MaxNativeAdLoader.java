// Stand-in for AppLovin MAX's MaxNativeAdLoader: loads a placeholder native ad into a MaxNativeAdView and pays
// its revenue, or reports a load error when StandInAds.failLoads is set.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.impl.sdk.PlaceholderAd;
import com.applovin.impl.sdk.StandInAds;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Unlike the SDK, loads yield a placeholder with no network fetch, and destroy(MaxAd) has an empty
 * body where the SDK frees that ad.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (StandInAds.failLoads) {
                    listener.onNativeAdLoadFailed(adUnitId, StandInAds.error(StandInAds.ERROR_NO_FILL));
                    return;
                }
                PlaceholderAd ad = new PlaceholderAd(adUnitId, MaxAdFormat.NATIVE, StandInAds.revenue);
                listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
            }
        });
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
