/*
 * Runnable that logs a prefixed verbose line holding its text, then hands the stored code and
 * text, both fixed at construction, to fullFirmwareFa.asseHan.
 */
package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class FirmwareRunnable implements Runnable {

    final String text;
    final int code;

    FirmwareRunnable(String text, int code) {
        this.text = text;
        this.code = code;
    }

    @Override
    public void run() {
        DebugLog.verbose(fullFirmwareFa.LOG_TAG,             ByteDecoder.decodeLeadingKey((byte)62,
                new byte[]{},
                new byte[]{})
                + text);
        fullFirmwareFa.asseHan(code, text);
    }

}
