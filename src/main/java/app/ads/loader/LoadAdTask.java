package app.ads.loader;

class LoadAdTask implements Runnable {
    final AdNetworkAdapter manager;
    LoadAdTask(AdNetworkAdapter manager) {
        this.manager = manager;
    }

    public void run() {
        this.manager.onDestroy();
    }
}
