// Stand-in for AppLovin MAX's MaxAd (com.applovin.mediation.MaxAd): a loaded ad as seen by the app.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * The getters an app reads from a loaded ad, which PlaceholderAd implements.
 */
public interface MaxAd {
    String getAdReviewCreativeId();

    String getAdUnitId();

    String getAdValue(String key);

    String getAdValue(String key, String defaultValue);

    String getCreativeId();

    String getDspId();

    String getDspName();

    MaxAdFormat getFormat();

    MaxNativeAd getNativeAd();

    String getNetworkName();

    String getNetworkPlacement();

    String getPlacement();

    long getRequestLatencyMillis();

    double getRevenue();

    String getRevenuePrecision();

    AppLovinSdkUtils.Size getSize();

    MaxAdWaterfallInfo getWaterfall();
}
