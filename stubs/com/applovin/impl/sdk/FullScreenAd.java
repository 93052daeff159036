// Stand-in for the shared part of AppLovin MAX's full-screen ad objects (interstitial, rewarded, app open):
// load, ready check, show and destroy through StandInAds.
package com.applovin.impl.sdk;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Unlike the SDK, which fetches ads over the network, loadAd takes a placeholder from StandInAds
 * on the main thread, and destroy only drops the ad and listeners.
 */
public class FullScreenAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final Activity activity;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private PlaceholderAd loadedAd;
    private final StandInAds.Loaded target = new StandInAds.Loaded() {
        @Override
        public void set(PlaceholderAd ad) {
            loadedAd = ad;
        }
    };

    protected FullScreenAd(String adUnitId, MaxAdFormat format, Activity activity) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.activity = activity;
    }

    protected void setAdListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd() {
        StandInAds.load(adUnitId, format, listener, target);
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd(String placement) {
        StandInAds.show(activity, loadedAd, placement, listener, revenueListener, target);
    }

    public void destroy() {
        loadedAd = null;
        listener = null;
        revenueListener = null;
    }
}
