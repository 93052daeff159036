/*
 * Mutable record that ties a mediated ad to an integer position and a native ad loader. The
 * constructor sets all three fields, and each field then has a plain getter and setter.
 */
package app.ads.loader;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

public class AdNetworkConfig {
    private MaxAd ad;
    /**
     * Kept exactly as the caller passed it; nothing here checks its range.
     */
    private int position;
    private MaxNativeAdLoader loader;

    /**
     * Stores the arguments as passed, including nulls.
     */
    public AdNetworkConfig(MaxAd maxAd, int position, MaxNativeAdLoader maxNativeAdLoader) {
        this.ad = maxAd;
        this.position = position;
        this.loader = maxNativeAdLoader;
    }

    public MaxNativeAdLoader getLoader() {
        return this.loader;
    }

    public int getPosition() {
        return this.position;
    }

    public MaxAd getAd() {
        return this.ad;
    }

    public void setAd(MaxAd maxAd) {
        this.ad = maxAd;
    }

    public void setLoader(MaxNativeAdLoader maxNativeAdLoader) {
        this.loader = maxNativeAdLoader;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
