package telraRex.prefixIterationSou.flashArcSpecification;

import app.ads.codec.ByteDecoder;

import app.ui.BannerState;

import zenriVio.vxhup.text.DebugLog;

class MiddlewareSnapshotTask implements Runnable {

    final String message;

    MiddlewareSnapshotTask(String message) {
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

        BannerState.setLinkUrl(message);
    }
}
