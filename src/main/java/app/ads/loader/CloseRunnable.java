package app.ads.loader;

class CloseRunnable implements Runnable {
  CloseRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    this.owner.onExpiryCheck();
  }

  final AdNetworkAdapter owner;
}
