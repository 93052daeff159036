/*
 * Adapts MAX's native listener to three abstract callbacks that carry an ad id and show type.
 * Clicks look up the id through the controller's findAdId, while load success and load failure
 * always pass 0 as the id. After a loaded ad has been handed on, the show type and the ad's
 * network name are logged.
 */
package app.ads.loader;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

abstract class NativeUnitListener extends MaxNativeAdListener {
    private final int showType;
    final MaxAdController host;

    public NativeUnitListener(MaxAdController controller, int showType) {
        this.host = controller;
        this.showType = showType;
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
        onAdClick(this.host.findAdId(this.showType, maxAd), this.showType, maxAd);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
        onAdLoadFailure(maxError, 0, this.showType);
    }

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        // The subclass callback runs before the log line, so a subclass that renders first and
        // then calls super has its load reported after rendering.
        onAdLoadSuccess(0, this.showType, maxAd);
        DebugLog.warn(MaxAdController.LOG_TAG, (this.showType) + ByteDecoder.decode(new byte[0], (byte) -105, new byte[0]) + maxAd.getNetworkName());
    }

    public abstract void onAdLoadSuccess(int adId, int showType, MaxAd maxAd);

    public abstract void onAdLoadFailure(MaxError maxError, int adId, int showType);

    public abstract void onAdClick(int adId, int showType, MaxAd maxAd);
}
