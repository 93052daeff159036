package billing.zenriVio.createBack;

import codec.ByteStrings;

import telraRex.zenriVio.util.text.LogUtils;

 class BackwardFeatureTask implements Runnable {
    @Override
    public void run() {
        LogUtils.verbose(fullFirmwareFa.LOG_TAG, ByteStrings.decodeLeadingKey((byte) 62, new byte[]{}, new byte[]{}));

        fullFirmwareFa.backwardPackageFeature();
    }
}
