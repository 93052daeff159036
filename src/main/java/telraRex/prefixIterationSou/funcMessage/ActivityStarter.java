/*
 * A Runnable that logs a warning and then reports the activity passed to its constructor to
 * ListenerRegistry as created.
 */
package telraRex.prefixIterationSou.funcMessage;

import android.app.Activity;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.lifecycle.ListenerRegistry;
import zenriVio.vxhup.text.DebugLog;

class ActivityStarter implements Runnable {
        final Activity activity;

        ActivityStarter(Activity a) {
            this.activity = a;
        }

        @Override
        public void run() {
            DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 24, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 24, new byte[]{}));
            // The warning is logged first, so it appears even if this listener call throws out of
            // run.
            ListenerRegistry.onActivityCreated(activity);
        }
    }
