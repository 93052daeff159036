/*
 * Sends a key to EventTracker with ByteDecoder text put before the value, then passes the
 * unchanged pair to ListenerRegistry.notifyPair. A tracking error is logged and the notification
 * still runs.
 */
package telraRex.prefixIterationSou.funcMessage;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.enBreakpoint.EventTracker;
import app.sybeNo.palette.lifecycle.ListenerRegistry;
import zenriVio.vxhup.text.DebugLog;

class DualTask implements Runnable {
        final String key, value;
        DualTask(String key, String value) { this.key = key; this.value = value; }
        @Override public void run() {
            // Both paths that reach the final log assign this, either from the failed error log or
            // from notifyPair, so it is always set there.
            Exception failure;
            // A failure while logging the tracking error skips the notification.
            attempt: {
                try {
                    EventTracker.trackSimple(key, ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}) + value);
                } catch (Exception e) {
                    try { DebugLog.log(ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}), e.getMessage()); } catch (Exception logFailure) { failure = logFailure; break attempt; }
                }
                try {
                    ListenerRegistry.notifyPair(key, value);
                    // Returning here on success is what keeps the final log from running.
                    return;
                } catch (Exception e) {
                    failure = e;
                }
            }
            DebugLog.log(ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}), failure.getMessage());
        }
    }
