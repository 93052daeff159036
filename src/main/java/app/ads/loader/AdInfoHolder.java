/*
 * Mutable holder that pairs a mediated ad with its ad unit id and a label; each field stays null
 * until its setter runs.
 */
package app.ads.loader;

import com.applovin.mediation.MaxAd;

public class AdInfoHolder {
    private String adUnitId;
    private MaxAd ad;
    private String label;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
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

    /**
     * Replaces any ad held before; nothing here releases the old one.
     */
    public void setAd(MaxAd maxAd) {
        this.ad = maxAd;
    }
}
