/*
 * Marks the start of a timed key by storing the current time in evFeatCom.pendingTimes, where
 * ElapsedTimeReporter later reads it. It then tracks the start and calls
 * ListenerRegistry.notifyTag.
 */
package telraRex.prefixIterationSou.funcMessage;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.enBreakpoint.EventTracker;
import app.sybeNo.palette.lifecycle.ListenerRegistry;
import zenriVio.vxhup.text.DebugLog;

class StartTimer implements Runnable {
        final String k;
        StartTimer(String key) { this.k = key; }
        @Override public void run() {
            evFeatCom.pendingTimes.put(k, System.currentTimeMillis());
            try {
                // The clock is read again here, so the tracked time can be slightly later than the
                // stored one.
                EventTracker.trackSimple(k, ByteDecoder.decodeLeadingKey((byte) 29, new byte[]{}, new byte[]{}) + System.currentTimeMillis());
            } catch (Exception e) {
                DebugLog.log(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 29, new byte[]{}), e.getMessage());
            }
            ListenerRegistry.notifyTag(k);
        }
    }
