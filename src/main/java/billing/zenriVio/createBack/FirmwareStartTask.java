/*
 * Runnable that places verbose log lines before and after fullFirmwareFa.coRadioMethod, so the
 * second line appears only if that call returns normally.
 */
package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class FirmwareStartTask implements Runnable {

    @Override
    public void run() {
        DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 62, new byte[]{}));
        fullFirmwareFa.coRadioMethod();
        DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 62));
    }
}
