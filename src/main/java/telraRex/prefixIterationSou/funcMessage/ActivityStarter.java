package telraRex.prefixIterationSou.funcMessage;

import android.app.Activity;

import codec.ByteStrings;

import app.sybeNo.palette.lifecycle.ListenerRegistry;
import zenriVio.vxhup.text.DebugLog;

class ActivityStarter implements Runnable {
        final Activity activity;

        ActivityStarter(Activity a) {
            this.activity = a;
        }

        @Override
        public void run() {
            DebugLog.warn(ByteStrings.decodeTrailingKey(new byte[]{}, (byte) 24, new byte[]{}), ByteStrings.decodeTrailingKey(new byte[]{}, (byte) 24, new byte[]{}));
            ListenerRegistry.onActivityCreated(activity);
        }
    }
