package telraRex.prefixIterationSou.flashArcSpecification;

import app.ui.BannerState;

import app.ads.codec.ByteDecoder;

import telraRex.zenriVio.log.text.LogUtils;

class InfiniteCommandTask implements Runnable {

    final String message;

    InfiniteCommandTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        LogUtils.verbose(
                iterAsPrin.LOG_TAG,
                ByteDecoder.decodeLeadingKey(
                        (byte) 0x9A,
                        new byte[]{},
                        new byte[]{}
                ) + message
        );

        BannerState.setSecondaryText(message);
    }
}
