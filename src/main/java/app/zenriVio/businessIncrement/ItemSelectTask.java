package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

import sybeNo.orientation.parseCo.itemMouseLis;
import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.BaseAdController;

class ItemSelectTask implements Runnable {

    private final SyncScheduler host;

    ItemSelectTask(SyncScheduler delegate) {
        host = delegate;
    }

    @Override
    public void run() {
        DebugLog.warn(SyncScheduler.TAG, 
                        ByteDecoder.decodeTrailingKey(new byte[]{}, 
                                        (byte) 65, new byte[]{}));
        // Dispatch only the first controller that qualifies and may run
        for (BaseAdController controller : serializationSourQualified.modules.values()) {

            if (itemMouseLis.isPortraitLocked()) {
                final boolean isOnTop = controller != null && controller.isOnTop();
                if (!isOnTop || !host.canRun(controller)) {
                    continue;
                }
                host.dispatch(controller, true);
                break;
            } else {
                final boolean isShowing = controller != null && controller.isVisible();
                if (!isShowing || !host.canRun(controller)) {
                    continue;
                }
                host.dispatch(controller, false);
                break;
            }

        }
    }
}
