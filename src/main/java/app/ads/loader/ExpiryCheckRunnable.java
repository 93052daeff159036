/*
 * Each time it runs, it hands control to the adapter's onExpiryCheck.
 */
package app.ads.loader;

class ExpiryCheckRunnable implements Runnable {
  ExpiryCheckRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    this.owner.onExpiryCheck();
  }

  final AdNetworkAdapter owner;
}
