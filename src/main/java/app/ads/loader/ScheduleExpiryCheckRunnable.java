/*
 * Carries a delay, fixed at construction, and when run passes it to the owning adapter's
 * scheduleTimeout.
 */
package app.ads.loader;

class ScheduleExpiryCheckRunnable implements Runnable {
  ScheduleExpiryCheckRunnable(AdNetworkAdapter adapter, long delayMillis) {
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
