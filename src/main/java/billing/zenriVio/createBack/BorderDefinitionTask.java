package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class BorderDefinitionTask implements Runnable {
    final String productId;
    final int code;

    BorderDefinitionTask(String code, int objectState) {
        this.productId = code;
        this.code = objectState;
    }

    @Override
    public void run() {
        DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 62, new byte[]{}) + productId);

        fullFirmwareFa.borderDefinition(code, productId);
    }
}
