package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

/**
 * Logs the message, then passes it with its code to the billing manager.
 */
class RaiseLogTask  implements Runnable {
        final String message;
        final int code;

        RaiseLogTask(String message, int code) {
            this.message = message;
            this.code = code;
        }

        @Override
        public void run() {
            DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) 62) + message);
            fullFirmwareFa.iterRaiseLo(code, message);
        }
    }
