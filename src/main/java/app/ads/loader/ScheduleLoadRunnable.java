/*
 * When run, asks its owning adapter to schedule a load via scheduleLoad.
 */
package app.ads.loader;

class ScheduleLoadRunnable implements Runnable {
  ScheduleLoadRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    this.owner.scheduleLoad();
  }

  final AdNetworkAdapter owner;
}
