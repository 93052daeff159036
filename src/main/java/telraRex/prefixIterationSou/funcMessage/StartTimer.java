package telraRex.prefixIterationSou.funcMessage;

import codec.ByteStrings;

import app.sybeNo.palette.enBreakpoint.EventTracker;
import app.sybeNo.palette.lifecycle.ListenerRegistry;
import zenriVio.vxhup.text.DebugLog;

class StartTimer implements Runnable {
        final String k;
        StartTimer(String key) { this.k = key; }
        @Override public void run() {
            evFeatCom.pendingTimes.put(k, System.currentTimeMillis());
            try {
                EventTracker.trackSimple(k, ByteStrings.decodeLeadingKey((byte) 29, new byte[]{}, new byte[]{}) + System.currentTimeMillis());
            } catch (Exception e) {
                DebugLog.log(ByteStrings.decodeTrailingKey(new byte[]{}, (byte) 29, new byte[]{}), e.getMessage());
            }
            ListenerRegistry.notifyTag(k);
        }
    }
