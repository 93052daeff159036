/*
 * Deferred task whose only job is to ask the owning adapter to schedule a reload.
 */
package app.ads.loader;

class RefreshRunnable implements Runnable {
  RefreshRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    this.owner.scheduleReload();
  }

  final AdNetworkAdapter owner;
}
