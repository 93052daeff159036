package app.ads.loader;

import android.view.View;

/* One ad view placed in a container: the SDK ad object behind it, the view, the slot (show type) it
   belongs to, the engine's ad id, the show tag, the ad unit and the placement. */
public class AnchorState<T> {
    private final T ad;
    private final View anchor;
    private final int showType;
    private final int adId;
    private final String tag;
    private final String adUnitId;
    private final String placement;
    private final AdViewCallback listener;
    private boolean active = true;

    public AnchorState(T ad, View anchor, int showType, int adId, String tag, String adUnitId, String placement, AdViewCallback listener) {
        this.ad = ad;
        this.anchor = anchor;
        this.showType = showType;
        this.adId = adId;
        this.tag = tag;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.listener = listener;
    }

    public T getAd() {
        return ad;
    }

    public View getAnchor() {
        return anchor;
    }

    public int getShowType() {
        return showType;
    }

    public int getAdId() {
        return adId;
    }

    public String getTag() {
        return tag;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getPlacement() {
        return placement;
    }

    public AdViewCallback getListener() {
        return listener;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public String toString() {
        return showType + ":" + adId + ":" + active;
    }
}
