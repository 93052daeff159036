package telraRex.prefixIterationSou.flashArcSpecification;

import app.ui.BannerState;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class InfiniteCommandTask implements Runnable {

    final String message;

    InfiniteCommandTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        DebugLog.verbose(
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
