/*
 * On a failed view, records the ad unit id as the first error and then calls onViewFailed.
 */
package app.ads.loader;

class ViewFailedRunnable implements Runnable {

    final AdNetworkAdapter loader;

    ViewFailedRunnable(final AdNetworkAdapter adNetworkLoader) {
        loader = adNetworkLoader;
    }

    @Override
    public void run() {
        loader.recordFirstError(loader.getAdUnitId());
        loader.onViewFailed();
    }
}
