/*
 * Readiness is reported only while the adapter's displaying flag is set: it then logs, records the
 * first request for the ad unit and calls onReady. Otherwise it logs the ad unit id together with
 * the initialized flag and does nothing more.
 */
package app.ads.loader;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class ReadyRunnable implements Runnable {

    final AdNetworkAdapter loader;

    ReadyRunnable(final AdNetworkAdapter adNetworkLoader) {
        loader = adNetworkLoader;
    }

    @Override
    public void run() {
        if (loader.displaying) {
            DebugLog.verbose(ByteDecoder.decodeLeadingKey((byte)0x6a,
                    new byte[]{},  new byte[]{}),
                    ByteDecoder.decodeLeadingKey((byte)0x6a,
                             new byte[]{}, new byte[]{}));
            loader.recordFirstRequest(loader.getAdUnitId());
            loader.onReady();
        } else {
            DebugLog.warn(ByteDecoder.decodeLeadingKey((byte)0x6a, new byte[]{}, new byte[]{}),
                    loader.getAdUnitId() + ByteDecoder.decodeLeadingKey((byte)0x6a, new byte[]{},
                            new byte[]{})
            + loader.initialized);
        }
    }
}
