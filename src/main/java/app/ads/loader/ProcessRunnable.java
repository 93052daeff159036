package app.ads.loader;

class ProcessRunnable implements Runnable {
  ProcessRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    this.owner.onResume();
  }

  final AdNetworkAdapter owner;
}
