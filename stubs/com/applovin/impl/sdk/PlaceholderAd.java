// Stand-in for a loaded AppLovin MAX ad (no real SDK part): the placeholder the stand-in loads, with its unit,
// format and revenue.
package com.applovin.impl.sdk;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * A MaxAd made from a unit id, format and revenue. The unit id also serves as the network
 * placement, and the placement stays null until StandInAds.show sets it. Only the NATIVE format
 * gets an empty MaxNativeAd, and the other getters return fixed values, nulls or the default they
 * are passed.
 */
public class PlaceholderAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final double revenue;
    private String placement;

    public PlaceholderAd(String adUnitId, MaxAdFormat format, double revenue) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.revenue = revenue;
    }

    void setPlacement(String placement) {
        this.placement = placement;
    }

    @Override
    public String getAdReviewCreativeId() {
        return null;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getAdValue(String key) {
        return null;
    }

    @Override
    public String getAdValue(String key, String defaultValue) {
        return defaultValue;
    }

    @Override
    public String getCreativeId() {
        return null;
    }

    @Override
    public String getDspId() {
        return null;
    }

    @Override
    public String getDspName() {
        return null;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public MaxNativeAd getNativeAd() {
        return format == MaxAdFormat.NATIVE ? new MaxNativeAd() : null;
    }

    @Override
    public String getNetworkName() {
        return "AppLovin";
    }

    @Override
    public String getNetworkPlacement() {
        return adUnitId;
    }

    @Override
    public String getPlacement() {
        return placement;
    }

    @Override
    public long getRequestLatencyMillis() {
        return 0;
    }

    @Override
    public double getRevenue() {
        return revenue;
    }

    @Override
    public String getRevenuePrecision() {
        return "exact";
    }

    @Override
    public AppLovinSdkUtils.Size getSize() {
        return new AppLovinSdkUtils.Size(0, 0);
    }

    @Override
    public MaxAdWaterfallInfo getWaterfall() {
        return null;
    }
}
