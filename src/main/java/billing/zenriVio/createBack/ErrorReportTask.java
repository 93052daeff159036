/*
 * Runnable that, when run, logs a prefixed copy of its message at verbose level and then hands the
 * stored code and message to fullFirmwareFa.databaseArchitectureHandle.
 */
package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class ErrorReportTask implements Runnable {
    final String message;
    final int code;

    ErrorReportTask(String msg, int errorCode) {
        message = msg;
        code = errorCode;
    }

    @Override
    public void run() {
        DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 63, new byte[]{}, new byte[]{}) + message);
        fullFirmwareFa.databaseArchitectureHandle(code, message);
    }
}
