/*
 * Listener for an ad view that is loaded, dismissed or fails.
 */
package app.ads.loader;

public interface AdViewCallback {

    void onAdLoaded();

    void onAdDismissed();

    void onAdError();
}
