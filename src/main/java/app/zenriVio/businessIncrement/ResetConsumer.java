package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import sdk.ads.mediation.loader.AdNetworkAdapter;

class ResetConsumer extends ConnectionConsumer {
    final boolean report;

    ResetConsumer(boolean report) {
        super();
        this.report = report;
    }

    @Override
    public void accept(AdNetworkAdapter adNetworkAdapter) {
        DebugLog.warn(AdFeature.logTag, adNetworkAdapter.getName() + ByteDecoder.decode(new byte[]{}, (byte) -116, new byte[]{}));
        adNetworkAdapter.postShow(ModuleRegistry.currentActivity);
        adNetworkAdapter.setSizeRatio(0.0d);
        if (this.report) {
            ReportHelper.reportMessage(adNetworkAdapter.getName());
        }
    }
}
