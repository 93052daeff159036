/*
 * Single-method callback for when an ad becomes ready.
 */
package app.ads.loader;

public interface AdReadyCallback {
    void onAdReady();
}
