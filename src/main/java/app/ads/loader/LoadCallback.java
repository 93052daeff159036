package app.ads.loader;

/* Told by the ad modules when a full-screen load succeeded or failed (AdNetworkAdapter.setCallback). */
public interface LoadCallback {
    void onLoaded();

    void onFailed();
}
