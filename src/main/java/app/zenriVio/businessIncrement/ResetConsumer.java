/*
 * Per-adapter action that logs the adapter name, calls postShow for the current activity, zeroes
 * its app-open price and reports the adapter name when the report flag is set.
 */
package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;

class ResetConsumer extends ConnectionConsumer {
    final boolean report;

    ResetConsumer(boolean report) {
        super();
        this.report = report;
    }

    @Override
    public void accept(AdNetworkAdapter adNetworkAdapter) {
        DebugLog.warn(caFeature.logTag, adNetworkAdapter.getName() + ByteDecoder.decode(new byte[]{}, (byte) -116, new byte[]{}));
        adNetworkAdapter.postShow(serializationSourQualified.currentActivity);
        // Set after postShow, so the adapter's app-open price is 0 once this consumer returns.
        adNetworkAdapter.setAppOpenPrice(0.0d);
        if (this.report) {
            iterationDefine.reportMessage(adNetworkAdapter.getName());
        }
    }
}
