package app.ads.loader;

class RetryLoadRunnable implements Runnable {
  RetryLoadRunnable(AdNetworkAdapter adapter, long timeoutMillis) {
    this.owner = adapter;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public void run() {
    this.owner.scheduleLoad(this.timeoutMillis);
  }

  final AdNetworkAdapter owner;
  final long timeoutMillis;
}
