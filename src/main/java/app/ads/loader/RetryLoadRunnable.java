/*
 * When run, asks the adapter to schedule another load after the delay in milliseconds that was
 * fixed at construction.
 */
package app.ads.loader;

class RetryLoadRunnable implements Runnable {
  RetryLoadRunnable(AdNetworkAdapter adapter, long delayMillis) {
    this.owner = adapter;
    this.delayMillis = delayMillis;
  }

  @Override
  public void run() {
    this.owner.scheduleLoad(this.delayMillis);
  }

  final AdNetworkAdapter owner;
  final long delayMillis;
}
