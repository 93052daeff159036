/*
 * Reports a target and an integer three ways in order: to EventTracker with the value as a decimal
 * string, to ListenerRegistry.notifyProgress, and to EventBus.fireText with the target alone.
 */
package telraRex.prefixIterationSou.funcMessage;

import app.ads.codec.ByteDecoder;

import app.sybeNo.events.EventBus;
import app.sybeNo.palette.enBreakpoint.EventTracker;
import app.sybeNo.palette.lifecycle.ListenerRegistry;
import zenriVio.vxhup.text.DebugLog;

class SequentialTask implements Runnable {
        final String target; final int value;
        SequentialTask(String target, int value) { this.target = target; this.value = value; }
        @Override public void run() {
            // Each step has its own try, so a failure is logged and the next step still runs; a
            // value of 42 is tracked as "42".
            try { EventTracker.trackSimple(target, String.valueOf(value)); } catch (Exception e) { DebugLog.log(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 29, new byte[]{}), e.getMessage()); }
            try { ListenerRegistry.notifyProgress(target, value); } catch (Exception e) { DebugLog.log(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 29, new byte[]{}), e.getMessage()); }
            try { EventBus.fireText(target); } catch (Exception e) { DebugLog.log(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 29, new byte[]{}), e.getMessage()); }
        }
    }
