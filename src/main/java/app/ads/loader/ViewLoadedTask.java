/*
 * When run, tells the owning adapter its view loaded via onViewLoaded.
 */
package app.ads.loader;

class ViewLoadedTask implements Runnable {
    final AdNetworkAdapter manager;
    ViewLoadedTask(AdNetworkAdapter manager) {
        this.manager = manager;
    }

    public void run() {
        this.manager.onViewLoaded();
    }
}
