package telraRex.prefixIterationSou.funcMessage;

import app.ads.codec.ByteDecoder;

import telraRex.zenriVio.support.text.LogUtils;

class ForwardingTask implements Runnable {
    @Override
    public void run() {
        LogUtils.verbose(ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}),
                ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 117));
    }
}
