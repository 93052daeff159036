package app.ads.loader;

class RefreshTask2 implements Runnable {
    final AdNetworkAdapter manager;
    RefreshTask2(AdNetworkAdapter manager) {
        this.manager = manager;
    }

    public void run() {
        this.manager.onAdShown();
    }
}
