package app.ads.loader;

class EmitRunnable implements Runnable {
  EmitRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    this.owner.onRewarded();
  }

  final AdNetworkAdapter owner;
}
