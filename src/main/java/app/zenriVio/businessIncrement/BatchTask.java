/*
 * Runnable that walks every adapter in serializationSourQualified.modules. For portrait units that
 * are loaded or loading and not yet marked, it arms a timeout. For the first other adapter, it
 * starts a portrait launch load. That retry is bounded by the shared
 * InterstitialAdManager.failCount and retryLimit counters, and it asks the manager to post again
 * through postDelayed with the same timeout and delay.
 */
package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;

class BatchTask implements Runnable {
    final InterstitialAdManager manager;
    final long timeout;
    final long delay;

    BatchTask(InterstitialAdManager interstitialAdManager, long timeout, long delay) {
        this.manager = interstitialAdManager;
        this.timeout = timeout;
        this.delay = delay;
    }

    @Override
    public void run() {
        DebugLog.warn(InterstitialAdManager.logTag, ByteDecoder.decode((byte) 71, new byte[]{}, new byte[]{}));
        boolean shown = false;
        for (AdNetworkAdapter adNetworkAdapter : serializationSourQualified.modules.values()) {
            // Marking before scheduleTimeout keeps a later run from arming a second timeout for
            // the same adapter.
            if (adNetworkAdapter.isPortraitLoadedOrLoading() && !adNetworkAdapter.isPortraitUnitMarked()) {
                adNetworkAdapter.setPortraitMarked(true);
                adNetworkAdapter.scheduleTimeout(this.timeout);
            } else {
                DebugLog.warn(InterstitialAdManager.logTag, ByteDecoder.decode(new byte[]{}, new byte[]{}, (byte) 71) + adNetworkAdapter.getName());
                // shown limits the retry load to one adapter per run, so later adapters in this
                // branch are only logged.
                if (!shown) {
                    // failCount is static and is only incremented here, so once it reaches
                    // retryLimit no adapter gets a retry load in any later run.
                    if (InterstitialAdManager.failCount < InterstitialAdManager.retryLimit) {
                        adNetworkAdapter.loadPortraitLaunchUnit(serializationSourQualified.currentActivity);
                        this.manager.postDelayed(this.timeout, this.delay);
                        InterstitialAdManager.failCount++;
                        shown = true;
                    }
                } else {
                    continue;
                }
            }
        }
    }
}
