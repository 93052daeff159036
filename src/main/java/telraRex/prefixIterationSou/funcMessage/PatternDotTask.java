/*
 * Records a named event through EventTracker.trackSimple, then notifies ListenerRegistry with the
 * same pattern and action config. If tracking throws, the exception is only logged, so the
 * listener notification still takes place.
 */
package telraRex.prefixIterationSou.funcMessage;

import android.app.Activity;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.enBreakpoint.EventTracker;
import app.sybeNo.palette.lifecycle.ListenerRegistry;
import zenriVio.vxhup.text.DebugLog;

class PatternDotTask implements Runnable {
        final Activity activity; final String pattern; final String actionConfig;
        PatternDotTask(Activity activity, String pattern, String actionConfig) { this.activity = activity; this.pattern = pattern; this.actionConfig = actionConfig; }
        @Override public void run() {
            try { EventTracker.trackSimple(pattern, actionConfig); } catch (Exception e) { DebugLog.log(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 29, new byte[]{}), e.getMessage()); }
            ListenerRegistry.notifyNamedEvent(pattern, actionConfig);
        }
    }
