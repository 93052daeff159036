/*
 * Deferred retry step: it records a retry for the current placement and then reports the failure
 * through onLoadFailed, in that order.
 */
package app.ads.loader;

class RetryRunnable implements Runnable {
  RetryRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    this.owner.markRetry(this.owner.getPlacementName());
    this.owner.onLoadFailed();
  }

  final AdNetworkAdapter owner;
}
