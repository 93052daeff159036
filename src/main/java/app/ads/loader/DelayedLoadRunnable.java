package app.ads.loader;

class DelayedLoadRunnable implements Runnable {
  DelayedLoadRunnable(AdNetworkAdapter adapter, long delayMillis) {
    this.owner = adapter;
    this.delayMillis = delayMillis;
  }

  @Override
  public void run() {
    this.owner.scheduleTimeout(this.delayMillis);
  }

  final long delayMillis;
  final AdNetworkAdapter owner;
}
