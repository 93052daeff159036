/*
 * Per-adapter action that logs the adapter name and shows its ad in the shared banner container,
 * filling the container. It then requests a fresh ad for the current activity and reports the
 * adapter name when the report flag is set.
 */
package app.zenriVio.businessIncrement;

import android.widget.RelativeLayout;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;

class LayoutConsumer extends ConnectionConsumer {
    final boolean report;

    LayoutConsumer(boolean report) {
        super();
        this.report = report;
    }

    @Override
    public void accept(AdNetworkAdapter adNetworkAdapter) {
        DebugLog.warn(caFeature.logTag, adNetworkAdapter.getName() + ByteDecoder.decode(new byte[]{}, new byte[]{}, (byte) 97));
        // -1 for both dimensions is MATCH_PARENT; the same -1001 and 6 arguments go to showAd and
        // requestAd.
        adNetworkAdapter.showAd(AdNetworkAdapter.getBannerContainer(), new RelativeLayout.LayoutParams(-1, -1), -1001, 6);
        adNetworkAdapter.requestAd(serializationSourQualified.currentActivity, -1001, 6, null);
        if (this.report) {
            iterationDefine.reportMessage(adNetworkAdapter.getName());
        }
    }
}
