/*
 * Each time it runs, it calls the adapter's onResume hook.
 */
package app.ads.loader;

class ResumeRunnable implements Runnable {
  ResumeRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    this.owner.onResume();
  }

  final AdNetworkAdapter owner;
}
