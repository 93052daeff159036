package app.ads.loader;

class ShutdownRunnable implements Runnable {
  ShutdownRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    this.owner.scheduleLoad();
  }

  final AdNetworkAdapter owner;
}
