/*
 * Deferred load step: it records start times for the adapter's current placement and then calls
 * onPrepare, so timing is marked before preparation begins.
 */
package app.ads.loader;

class LoadRunnable implements Runnable {
  LoadRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    this.owner.markStartTimes(this.owner.getPlacementName());
    this.owner.onPrepare();
  }

  final AdNetworkAdapter owner;
}
