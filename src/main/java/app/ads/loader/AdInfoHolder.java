package app.ads.loader;

import com.applovin.mediation.MaxAd;

public class AdInfoHolder {
    private String adUnitId;
    private MaxAd ad;
    private String label;

    public void setLabel(String str) {
        this.label = str;
    }

    public void setAdUnitId(String str) {
        this.adUnitId = str;
    }

    public MaxAd getAd() {
        return this.ad;
    }

    public String getLabel() {
        return this.label;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    public void setAd(MaxAd maxAd) {
        this.ad = maxAd;
    }
}
