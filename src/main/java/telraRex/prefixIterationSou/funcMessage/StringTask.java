/*
 * Logs the target, notifies ListenerRegistry.notifyEvent, then tracks the target with
 * EventTracker, logging a tracking error instead of throwing it.
 */
package telraRex.prefixIterationSou.funcMessage;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.enBreakpoint.EventTracker;
import app.sybeNo.palette.lifecycle.ListenerRegistry;
import zenriVio.vxhup.text.DebugLog;

class StringTask implements Runnable {
        final String target;
        StringTask(String target) { this.target = target; }
        @Override public void run() {
            DebugLog.log(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 29, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 29, new byte[]{}) + target);
            // This call is not wrapped, so if it throws, tracking is skipped and the exception
            // leaves run.
            ListenerRegistry.notifyEvent(target);
            try { EventTracker.trackSimple(target, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 29, new byte[]{})); } catch (Exception e) {
                DebugLog.log(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 29, new byte[]{}), e.getMessage());
            }
        }
    }
