/*
 * Runnable that logs a warning and then calls equalityArc.refreshOverlayState.
 */
package app.sybeNo.palette;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class StartupTask implements Runnable {
    @Override
    public void run() {
        DebugLog.warn(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -11), ByteDecoder.decodeLeadingKey((byte) -11, new byte[]{}, new byte[]{}));
        equalityArc.refreshOverlayState();
    }
}
