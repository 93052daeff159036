/*
 * Runnable that writes a verbose log entry, then calls fullFirmwareFa.backwardPackageFeature on
 * whichever thread runs it.
 */
package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

 class BackwardFeatureTask implements Runnable {
    @Override
    public void run() {
        DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 62, new byte[]{}, new byte[]{}));

        fullFirmwareFa.backwardPackageFeature();
    }
}
