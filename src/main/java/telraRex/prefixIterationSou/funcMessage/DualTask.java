package telraRex.prefixIterationSou.funcMessage;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.enBreakpoint.EventTracker;
import app.sybeNo.palette.lifecycle.ListenerRegistry;
import zenriVio.vxhup.text.DebugLog;

class DualTask implements Runnable {
        final String k1, k2;
        DualTask(String k1, String k2) { this.k1 = k1; this.k2 = k2; }
        @Override public void run() {
            Exception failure;
            // A failure while logging the tracking error skips the notification.
            attempt: {
                try {
                    EventTracker.trackSimple(k1, ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}) + k2);
                } catch (Exception e) {
                    try { DebugLog.log(ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}), e.getMessage()); } catch (Exception logFailure) { failure = logFailure; break attempt; }
                }
                try {
                    ListenerRegistry.notifyPair(k1, k2);
                    return;
                } catch (Exception e) {
                    failure = e;
                }
            }
            DebugLog.log(ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}), failure.getMessage());
        }
    }
