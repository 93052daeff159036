package telraRex.zenriVio.businessIncrement.ads;

import android.app.Activity;

import codec.ByteStrings;
import app.ads.loader.BaseAdController;
import app.zenriVio.businessIncrement.AdRegistry;
import app.zenriVio.util.text.LogUtils;

class ShowWhenReadyTask implements Runnable {

        final SessionGuard owner;
        final Activity activity;

        ShowWhenReadyTask(SessionGuard owner, Activity activity) {
            this.owner = owner;
            this.activity = activity;
        }

        @Override
        public void run() {
            LogUtils.warn(SessionGuard.logTag, ByteStrings.decode(new byte[]{}, (byte) 61, new byte[]{}));
            for (BaseAdController handler : AdRegistry.modules.values()) {
                handler.showWhenReady(activity);
            }
        }
    }
