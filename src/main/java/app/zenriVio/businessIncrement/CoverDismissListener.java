/*
 * Dismiss callback that, once the cover completes, logs and restarts caFeature with the options
 * false, true, false.
 */
package app.zenriVio.businessIncrement;

import zenriVio.vxhup.text.DebugLog;

import app.ads.codec.ByteDecoder;

import app.ads.loader.DismissListener;

class CoverDismissListener implements DismissListener {
    /**
     * The SessionInitTask that created this listener.
     */
    final SessionInitTask owner;

    CoverDismissListener(SessionInitTask owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        DebugLog.warn(caFeature.logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 120));
        caFeature.startWithOptions(false, true, false);
    }
}
