/*
 * Runnable that, when run, logs a prefixed copy of its message at verbose level and then passes
 * the stored code and message to fullFirmwareFa.braRegi.
 */
package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class ErrorRegisterTask implements Runnable {
    final String message;
    final int code;

    ErrorRegisterTask(String msg, int errorCode) {
        message = msg;
        code = errorCode;
    }

    @Override
    public void run() {
        DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 62, new byte[]{}, new byte[]{}) + message);
        fullFirmwareFa.braRegi(code, message);
    }
}
