/*
 * Holds the banner's texts and its single event listener in static fields shared by every caller;
 * each setter replaces the previous value, and this class has no getters.
 */
package app.ui;

/** The texts the engine sets for the banner, and the listener of its events. */
public class BannerState {
    /**
     * Only one listener is kept: setting another replaces the first, and passing null clears it.
     */
    private static BannerListener listener;
    private static String actionLabel;
    private static String secondaryText;
    private static String hintText;
    private static String endText;
    private static String linkUrl;

    public static void setListener(BannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void setActionLabel(String text) {
        actionLabel = text;
    }

    public static void setSecondaryText(String text) {
        secondaryText = text;
    }

    public static void setHintText(String text) {
        hintText = text;
    }

    public static void setEndText(String text) {
        endText = text;
    }

    public static void setLinkUrl(String url) {
        linkUrl = url;
    }
}
