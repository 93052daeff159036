/*
 * Takes the adapter's pending anchor and, if that anchor is still active, schedules a HideAdTask
 * for it through the default-delay runner, which starts the teardown chain.
 */
package app.ads.loader;

import app.ads.codec.ByteDecoder;

import app.zenriVio.businessIncrement.serializationSourQualified;
import zenriVio.vxhup.text.DebugLog;

class DestroyAdTask implements Runnable {
    final AdNetworkAdapter adapter;
    DestroyAdTask(AdNetworkAdapter adapter) {
        this.adapter = adapter;
    }
    
    public void run() {
        DebugLog.warn(ByteDecoder.decode((byte) 109, new byte[0], new byte[0]), ByteDecoder.decode(new byte[0], (byte) 109, new byte[0]));
        // Take the pending anchor so it is handled only once
        AnchorState anchor = this.adapter.anchorToRemove;
        // The field is cleared before the check, so an inactive anchor is dropped for good and is
        // not retried on a later run.
        this.adapter.anchorToRemove = null;
        // A null or inactive anchor ends the task with no further effect.
        if (anchor != null && anchor.isActive()) {
            serializationSourQualified.runWithDefaultDelay(new HideAdTask(this, anchor));
        }
    }
}
