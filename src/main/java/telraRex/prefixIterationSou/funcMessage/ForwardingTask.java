/*
 * Runnable whose only action is one verbose log entry; evFeatCom.forwardingEqu posts it to the UI
 * thread.
 */
package telraRex.prefixIterationSou.funcMessage;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class ForwardingTask implements Runnable {
    @Override
    public void run() {
        DebugLog.verbose(ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}),
                ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 117));
    }
}
