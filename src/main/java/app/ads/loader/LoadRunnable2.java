package app.ads.loader;

class LoadRunnable2 implements Runnable {

    final AdNetworkAdapter loader;

    LoadRunnable2(final AdNetworkAdapter adNetworkLoader) {
        loader = adNetworkLoader;
    }

    @Override
    public void run() {
        loader.markEndTimes(loader.getAdUnitId());
        loader.onPause2();
    }
}
