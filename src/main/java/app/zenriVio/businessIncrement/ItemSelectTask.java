/*
 * Picks one ad adapter from serializationSourQualified.modules and hands it to the TaskHost. The
 * current orientation decides whether the landscape or portrait unit must be ready and which flag
 * goes to dispatch. Adapters that are null, not ready, or refused by host.canRun are skipped; the
 * first that passes is dispatched and the loop stops, so if none passes nothing happens.
 */
package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

import sybeNo.orientation.parseCo.OrientationManager;
import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;

class ItemSelectTask implements Runnable {

    private final TaskHost host;

    ItemSelectTask(TaskHost delegate) {
        host = delegate;
    }

    @Override
    public void run() {
        DebugLog.warn(TaskHost.TAG, 
                        ByteDecoder.decodeTrailingKey(new byte[]{}, 
                                        (byte) 65, new byte[]{}));
        // Dispatch only the first controller that qualifies and may run
        for (AdNetworkAdapter controller : serializationSourQualified.modules.values()) {

            // Orientation is read again for each adapter, so a change during the loop affects only
            // the adapters after it.
            if (OrientationManager.isLandscapeLocked()) {
                final boolean landscapeReady = controller != null && controller.isLandscapeUnitReady();
                if (!landscapeReady || !host.canRun(controller)) {
                    continue;
                }
                host.dispatch(controller, true);
                break;
            } else {
                final boolean portraitReady = controller != null && controller.isPortraitUnitReady();
                if (!portraitReady || !host.canRun(controller)) {
                    continue;
                }
                host.dispatch(controller, false);
                break;
            }

        }
    }
}
