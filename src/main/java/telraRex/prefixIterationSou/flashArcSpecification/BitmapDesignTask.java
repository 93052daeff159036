package telraRex.prefixIterationSou.flashArcSpecification;

import app.ui.BannerState;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class BitmapDesignTask implements Runnable {

    final String message;

    BitmapDesignTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        DebugLog.verbose(
                iterAsPrin.LOG_TAG,
                ByteDecoder.decodeSalted(
                        new byte[]{},
                        new byte[]{},
                        (byte) 0x9A
                ) + message
        );
        BannerState.setActionLabel(message);
    }
}
