package app.ads.loader;

class TimeoutRunnable implements Runnable {
  TimeoutRunnable(AdNetworkAdapter adapter, long timeoutMillis) {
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
