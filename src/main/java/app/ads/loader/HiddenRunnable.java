/*
 * When run for a dismissed ad, reports an ad request for the adapter's placement name and then
 * runs onDismiss.
 */
package app.ads.loader;

class HiddenRunnable implements Runnable {
  HiddenRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    this.owner.reportAdRequest(this.owner.getPlacementName());
    this.owner.onDismiss();
  }

  final AdNetworkAdapter owner;
}
