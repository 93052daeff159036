package telraRex.prefixIterationSou.flashArcSpecification;

import app.ui.BannerState;

import app.ads.codec.ByteDecoder;

import telraRex.zenriVio.log.text.LogUtils;

class BitmapDesignTask implements Runnable {

    final String message;

    BitmapDesignTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        LogUtils.verbose(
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
