/*
 * Runs a retry pass over every registered adapter. Adapters that are loaded or loading in
 * landscape and not yet marked get marked and receive their own retry after delayMs. For every
 * other adapter, the manager is asked to post a delayed load, at most once per run, while the
 * shared loadCount stays below retryLimit.
 */
package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;
import app.ads.loader.AdNetworkAdapter;

import zenriVio.vxhup.text.DebugLog;

class DelayedRetry implements Runnable {
  final InterstitialAdManager owner;
  final long delayMs;
  final long intervalMs;

  DelayedRetry(InterstitialAdManager interstitialAdManager, long delayMs, long intervalMs) {
    this.owner = interstitialAdManager;
    this.delayMs = delayMs;
    this.intervalMs = intervalMs;
  }

  @Override
  public void run() {
    DebugLog.warn(InterstitialAdManager.logTag, ByteDecoder.decodeLeadingKey((byte) 71, new byte[]{}, new byte[]{}));
    boolean started = false;
    for (AdNetworkAdapter adapter : serializationSourQualified.modules.values()) {
      if (adapter.isLandscapeLoadedOrLoading() && !adapter.isLandscapeMarked()) {
        // The mark is set before the retry is scheduled, so a later run sends this adapter to the
        // else branch instead of retrying it again.
        adapter.setLandscapeMarked(true);
        DebugLog.warn(InterstitialAdManager.logTag,
            ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 71) + adapter.getName() + ByteDecoder.decodeLeadingKey((byte) 71, new byte[]{},
                new byte[]{}));
        adapter.scheduleRetry(this.delayMs);
      } else {
        DebugLog.warn(InterstitialAdManager.logTag, ByteDecoder.decodeLeadingKey((byte) 71, new byte[]{}, new byte[]{}) + adapter.getName());
        // The started flag limits posting to once per run. For example, with loadCount 2 and
        // retryLimit 3, one run posts and raises loadCount to 3, and after that no run posts.
        if (!started && InterstitialAdManager.loadCount < InterstitialAdManager.retryLimit) {
          this.owner.postDelayedLoad(this.delayMs, this.intervalMs);
          InterstitialAdManager.loadCount++;
          started = true;
        }
      }
    }
  }
}
