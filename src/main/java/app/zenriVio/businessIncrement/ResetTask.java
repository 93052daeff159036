package app.zenriVio.businessIncrement;

import codec.ByteStrings;

import app.ads.util.text.LogUtils;

import sdk.ads.mediation.loader.AdNetworkAdapter;

class ResetTask implements Runnable {
    ResetTask() {
    }

    @Override
    public void run() {
        LogUtils.warn(AdFeature.logTag, ByteStrings.decode(new byte[]{}, (byte) -117, new byte[]{}));
        for (AdNetworkAdapter adNetworkAdapter : ModuleRegistry.modules.values()) {
            adNetworkAdapter.resetState();
            adNetworkAdapter.scheduleRetry2();
            adNetworkAdapter.scheduleRetry();
            adNetworkAdapter.clearAdUnitId();
            adNetworkAdapter.scheduleReload();
            adNetworkAdapter.clearClickEvent();
        }
    }
}
