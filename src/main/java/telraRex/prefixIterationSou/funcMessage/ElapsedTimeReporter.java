/*
 * Reads the start time that StartTimer stored in evFeatCom.pendingTimes under the same key, and
 * reports the elapsed milliseconds to EventTracker and ListenerRegistry.notifyTimed.
 */
package telraRex.prefixIterationSou.funcMessage;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.enBreakpoint.EventTracker;
import app.sybeNo.palette.lifecycle.ListenerRegistry;
import zenriVio.vxhup.text.DebugLog;

class ElapsedTimeReporter implements Runnable {
        final String k;
        ElapsedTimeReporter(String key) { this.k = key; }
        @Override public void run() {
            try {
                long start = evFeatCom.pendingTimes.get(k).longValue();
                // Stays -1 when the stored start is zero or negative; a start of 1000 read at 1500
                // gives 500.
                long elapsed = -1L;
                if (start > 0L) {
                    elapsed = System.currentTimeMillis() - start;
                }
                try {
                    EventTracker.trackSimple(k, ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}) + elapsed);
                } catch (Exception e) {
                    DebugLog.log(ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}), e.getMessage());
                }
                // Tracking errors are caught above, so this still runs; other exceptions,
                // including one from reading the start time, reach the outer catch and are only
                // logged.
                ListenerRegistry.notifyTimed(k, elapsed);
            } catch (Exception e) {
                DebugLog.log(ByteDecoder.decodeLeadingKey((byte) 117, new byte[]{}, new byte[]{}), e.getMessage());
            }
        }
    }
