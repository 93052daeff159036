package billing.zenriVio.createBack;

import codec.ByteStrings;

import telraRex.zenriVio.util.text.LogUtils;

class BorderDefinitionTask implements Runnable {
    final String productId;
    final int code;

    BorderDefinitionTask(String code, int objectState) {
        this.productId = code;
        this.code = objectState;
    }

    @Override
    public void run() {
        LogUtils.verbose(fullFirmwareFa.LOG_TAG, ByteStrings.decodeTrailingKey(new byte[]{}, (byte) 62, new byte[]{}) + productId);

        fullFirmwareFa.borderDefinition(code, productId);
    }
}
