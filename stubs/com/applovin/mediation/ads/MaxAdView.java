// Stand-in for AppLovin MAX's MaxAdView: a banner view that loads a placeholder (a plain grey view) and pays
// its revenue when loaded, or reports a load error when StandInAds.failLoads is set.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.impl.sdk.PlaceholderAd;
import com.applovin.impl.sdk.StandInAds;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

/**
 * Unlike the SDK's view, which refreshes by itself and fetches real creatives, each loadAd fills
 * this view once with a grey placeholder, reports it loaded and then displayed, and does nothing
 * after destroy.
 */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (StandInAds.failLoads) {
                    if (listener != null) {
                        listener.onAdLoadFailed(adUnitId, StandInAds.error(StandInAds.ERROR_NO_FILL));
                    }
                    return;
                }
                PlaceholderAd ad = new PlaceholderAd(adUnitId, format, StandInAds.revenue);
                removeAllViews();
                View placeholder = new View(getContext());
                placeholder.setBackgroundColor(Color.GRAY);
                addView(placeholder, new LayoutParams(-1, -1));
                if (listener != null) {
                    listener.onAdLoaded(ad);
                    listener.onAdDisplayed(ad);
                }
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        revenueListener = null;
        removeAllViews();
    }
}
