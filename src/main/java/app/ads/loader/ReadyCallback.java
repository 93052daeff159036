package app.ads.loader;

/* Told by the ad modules when a full-screen ad has become ready (AdNetworkAdapter.setCallback). */
public interface ReadyCallback {
    void onReady();
}
