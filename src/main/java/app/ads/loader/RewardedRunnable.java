/*
 * Reports a reward to its owning adapter by calling onRewarded when run.
 */
package app.ads.loader;

class RewardedRunnable implements Runnable {
  RewardedRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    this.owner.onRewarded();
  }

  final AdNetworkAdapter owner;
}
