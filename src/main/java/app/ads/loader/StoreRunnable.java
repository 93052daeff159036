package app.ads.loader;

class StoreRunnable implements Runnable {

    final AdNetworkAdapter loader;

    StoreRunnable(final AdNetworkAdapter adNetworkLoader) {
        loader = adNetworkLoader;
    }

    @Override
    public void run() {
        loader.recordFirstError(loader.getAdUnitId());
        loader.onViewFailed();
    }
}
