package telraRex.prefixIterationSou.funcMessage;

import android.app.Activity;

import draneFen.iteImmeAs.modBitPro.robProj;

import codec.ByteStrings;

import app.sybeNo.palette.lifecycle.ListenerRegistry;
import zenriVio.vxhup.text.DebugLog;
import telraRex.zenriVio.vxhup.activity.OnExitListener;

class ActivityChecker implements OnExitListener {
        @Override
        public void onExit() {
            Activity act = robProj.getCurrentActivity();
            if (act == null) {
                DebugLog.log(ByteStrings.decodeTrailingKey(new byte[]{}, (byte) 24, new byte[]{}), ByteStrings.decodeSalted(new byte[]{}, new byte[]{}, (byte) 24));
            } else {
                ListenerRegistry.onActivityStopped(act);
            }
        }
    }
