/*
 * A Runnable that logs a warning under SessionGuard's tag and then asks each adapter in
 * serializationSourQualified.modules to load an app-open ad for the activity given at
 * construction.
 */
package telraRex.zenriVio.businessIncrement.ads;

import android.app.Activity;

import app.ads.codec.ByteDecoder;
import app.ads.loader.AdNetworkAdapter;
import app.zenriVio.businessIncrement.serializationSourQualified;
import zenriVio.vxhup.text.DebugLog;

class LoadAppOpenTask implements Runnable {

        final SessionGuard owner;
        final Activity activity;

        LoadAppOpenTask(SessionGuard owner, Activity activity) {
            this.owner = owner;
            this.activity = activity;
        }

        @Override
        public void run() {
            DebugLog.warn(SessionGuard.TAG, ByteDecoder.decode(new byte[]{}, (byte) 61, new byte[]{}));
            // Adapters are asked one after another, in the map's iteration order, on whichever
            // thread runs this task.
            for (AdNetworkAdapter handler : serializationSourQualified.modules.values()) {
                handler.loadAppOpenAd(activity);
            }
        }
    }
