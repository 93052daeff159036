package app.ads.loader;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

abstract class NativeUnitListener extends MaxNativeAdListener {
    private final int adIndex;
    final MaxAdController host;

    public NativeUnitListener(MaxAdController controller, int i) {
        this.host = controller;
        this.adIndex = i;
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
        onAdClick(this.host.findAdId(this.adIndex, maxAd), this.adIndex, maxAd);
    }

    @Override
    public void onNativeAdLoadFailed(String str, MaxError maxError) {
        onAdLoadFailure(maxError, 0, this.adIndex);
    }

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        onAdLoadSuccess(0, this.adIndex, maxAd);
        DebugLog.warn(MaxAdController.LOG_TAG, (this.adIndex) + ByteDecoder.decode(new byte[0], (byte) -105, new byte[0]) + maxAd.getNetworkName());
    }

    public abstract void onAdLoadSuccess(int i, int i2, MaxAd maxAd);

    public abstract void onAdLoadFailure(MaxError maxError, int i, int i2);

    public abstract void onAdClick(int i, int i2, MaxAd maxAd);
}
