/*
 * Connection consumer that logs and reports the adapter's name, calls showInterstitial on it, sets
 * its interstitial price to zero, and can report the name once more.
 */
package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;
import telraRex.prefixIterationSou.funcMessage.evFeatCom;

import app.ads.loader.AdNetworkAdapter;

class EntryResetConsumer extends ConnectionConsumer {

    /**
     * Fixed at construction; when true, accept also passes the adapter name to
     * iterationDefine.reportMessage.
     */
    final boolean notifyOnReset;

    EntryResetConsumer(boolean notifyOnReset) {
        this.notifyOnReset = notifyOnReset;
    }

    @Override
    public void accept(AdNetworkAdapter adapter) {
        DebugLog.warn(caFeature.logTag, adapter.getAdName()
                + ByteDecoder.decodeLeadingKey((byte)(0x8c), new byte[]{}, new byte[]{}));
        evFeatCom.patternDot(ByteDecoder.decodeLeadingKey((byte)(0x8c), new byte[]{}, new byte[]{}), adapter.getAdName());
        adapter.showInterstitial();
        // The price is reset only after showInterstitial returns, so an exception from that call
        // leaves the old price in place.
        adapter.setInterstitialPrice(0.0);
        if (notifyOnReset) {
            iterationDefine.reportMessage(adapter.getAdName());
        }
    }
}
