/*
 * When run, records end times for the adapter's ad unit and then runs its onPause hook.
 */
package app.ads.loader;

class PauseRunnable implements Runnable {

    final AdNetworkAdapter loader;

    PauseRunnable(final AdNetworkAdapter adNetworkLoader) {
        loader = adNetworkLoader;
    }

    @Override
    public void run() {
        loader.markEndTimes(loader.getAdUnitId());
        loader.onPause();
    }
}
