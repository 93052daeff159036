/*
 * Handles an exit callback by taking the activity that robProj.getCurrentActivity returns and
 * reporting it to ListenerRegistry as stopped.
 */
package telraRex.prefixIterationSou.funcMessage;

import android.app.Activity;

import draneFen.iteImmeAs.modBitPro.robProj;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.lifecycle.ListenerRegistry;
import zenriVio.vxhup.text.DebugLog;
import telraRex.zenriVio.vxhup.activity.OnExitListener;

class ActivityChecker implements OnExitListener {
        @Override
        public void onExit() {
            Activity act = robProj.getCurrentActivity();
            // With no current activity there is nothing to report, so only a debug message is
            // logged and no listener is called.
            if (act == null) {
                DebugLog.log(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 24, new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 24));
            } else {
                ListenerRegistry.onActivityStopped(act);
            }
        }
    }
