package app.ads.loader;

class PauseTask2 implements Runnable {
    final AdNetworkAdapter manager;
    PauseTask2(AdNetworkAdapter manager) {
        this.manager = manager;
    }

    public void run() {
        this.manager.onPause2();
    }
}
