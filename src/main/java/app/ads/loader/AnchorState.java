package app.ads.loader;

import android.view.View;

/* One ad view placed in a container: the SDK ad object behind it, the view, the slot (show type) it
   belongs to, the engine's ad id (mode), the show tag, the ad unit (description) and placement (text). */
public class AnchorState<T> {
    private final T ad;
    private final View anchor;
    private final int index;
    private final int mode;
    private final String tag;
    private final String description;
    private final String text;
    private final AdViewCallback listener;
    private boolean active = true;

    public AnchorState(T ad, View anchor, int index, int mode, String tag, String description, String text, AdViewCallback listener) {
        this.ad = ad;
        this.anchor = anchor;
        this.index = index;
        this.mode = mode;
        this.tag = tag;
        this.description = description;
        this.text = text;
        this.listener = listener;
    }

    public T getAd() {
        return ad;
    }

    public View getAnchor() {
        return anchor;
    }

    public int getIndex() {
        return index;
    }

    public int getMode() {
        return mode;
    }

    public String getTag() {
        return tag;
    }

    public String getDescription() {
        return description;
    }

    public String getText() {
        return text;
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
        return index + ":" + mode + ":" + active;
    }
}
