package telraRex.prefixIterationSou.flashArcSpecification;

import app.ui.BannerState;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class InheritanceGetterTask implements Runnable {

    final String message;

    InheritanceGetterTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        BannerState.setHintText(message);
        DebugLog.verbose(
                iterAsPrin.LOG_TAG,
                ByteDecoder.decodeSalted(
                        new byte[]{},
                        new byte[]{},
                        (byte) 0x9A
                ) + message
        );
    }
}
