/*
 * Runnable that logs once and then does the same work for every adapter in
 * serializationSourQualified.modules. For each one it resets its state and clears its launch
 * marks, ad unit id and click event. It also schedules a retry and a reload, always in this fixed
 * order.
 */
package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;

class ResetTask implements Runnable {
    ResetTask() {
    }

    @Override
    public void run() {
        DebugLog.warn(caFeature.logTag, ByteDecoder.decode(new byte[]{}, (byte) -117, new byte[]{}));
        for (AdNetworkAdapter adNetworkAdapter : serializationSourQualified.modules.values()) {
            adNetworkAdapter.resetState();
            adNetworkAdapter.clearLaunchMarks();
            adNetworkAdapter.scheduleRetry();
            adNetworkAdapter.clearAdUnitId();
            adNetworkAdapter.scheduleReload();
            adNetworkAdapter.clearClickEvent();
        }
    }
}
