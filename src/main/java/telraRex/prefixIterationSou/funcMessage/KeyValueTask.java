/*
 * Tracks a key through EventTracker with ByteDecoder text put before its value, then passes the
 * unchanged pair to ListenerRegistry.notifyKeyValue. A tracking error is logged and the
 * notification still runs.
 */
package telraRex.prefixIterationSou.funcMessage;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.enBreakpoint.EventTracker;
import app.sybeNo.palette.lifecycle.ListenerRegistry;
import zenriVio.vxhup.text.DebugLog;

class KeyValueTask implements Runnable {
        final String k, v;
        KeyValueTask(String k, String v) { this.k = k; this.v = v; }
        @Override public void run() {
            // Assigned either by a failed error log or by a failing notifyKeyValue, the two paths
            // that reach the closing log.
            Exception failure;
            // A failure while logging the tracking error skips the notification.
            attempt: {
                try {
                    EventTracker.trackSimple(k, ByteDecoder.decodeLeadingKey((byte) 118, new byte[]{}, new byte[]{}) + v);
                } catch (Exception e) {
                    try { DebugLog.log(ByteDecoder.decodeLeadingKey((byte) 118, new byte[]{}, new byte[]{}), e.getMessage()); } catch (Exception logFailure) { failure = logFailure; break attempt; }
                }
                try {
                    ListenerRegistry.notifyKeyValue(k, v);
                    // Success returns here and skips the closing log.
                    return;
                } catch (Exception e) {
                    failure = e;
                }
            }
            DebugLog.log(ByteDecoder.decodeLeadingKey((byte) 118, new byte[]{}, new byte[]{}), failure.getMessage());
        }
    }
