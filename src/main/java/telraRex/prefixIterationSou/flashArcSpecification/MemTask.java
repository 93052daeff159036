package telraRex.prefixIterationSou.flashArcSpecification;

import app.ui.BannerState;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class MemTask implements Runnable {

    final String message;

    MemTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        BannerState.setEndText(message);
        DebugLog.verbose(
                iterAsPrin.LOG_TAG,
                ByteDecoder.decodeLeadingKey(
                        (byte) 0x9A,
                        new byte[]{},
                        new byte[]{}
                ) + message
        );
    }
}
