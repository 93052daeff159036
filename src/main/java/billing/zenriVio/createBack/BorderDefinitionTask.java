/*
 * Captures a message and a code at construction. When run, it logs the message and passes both to
 * fullFirmwareFa.borderDefinition in (code, message) order.
 */
package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class BorderDefinitionTask implements Runnable {
    final String message;
    final int code;

    BorderDefinitionTask(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 62, new byte[]{}) + message);

        fullFirmwareFa.borderDefinition(code, message);
    }
}
