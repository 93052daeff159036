package app.ads.loader;

/* Told by the ad modules when a cover (app-open) ad has been dismissed (AdNetworkAdapter.setDismissListener). */
public interface DismissListener {
    void onComplete();
}
