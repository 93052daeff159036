/*
 * Second step of ad teardown, for one anchor. It removes the anchor from the completed queue for
 * its show type, hides the anchor view, tells the anchor's listener the ad was dismissed, and
 * passes the anchor's id, show type, tag, ad unit and placement to the adapter. It then schedules
 * RemoveAdTask on the main thread. The delay is the configured ratio times 1000, cast to long, so
 * a ratio of 1.5 gives 1500 ms and any fraction of a millisecond is dropped. The adapter is
 * reached through the owning DestroyAdTask.
 */
package app.ads.loader;

import android.view.View;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.config.ConfigManager;
import app.zenriVio.businessIncrement.serializationSourQualified;
import zenriVio.vxhup.text.DebugLog;

class HideAdTask implements Runnable {
    final DestroyAdTask destroyTask;
    final AnchorState anchorState;
    HideAdTask(DestroyAdTask destroyTask, AnchorState anchorState) {
        this.destroyTask = destroyTask;
        this.anchorState = anchorState;
    }
    
    public void run() {
        DebugLog.warn(ByteDecoder.decode(new byte[0], new byte[0], (byte) -51), ByteDecoder.decode(new byte[0], (byte) -51, new byte[0]));
        // The lookup can return null; the queue step is then skipped, but the view is still hidden
        // and the listener is still called.
        final TaskQueues queues = this.destroyTask.adapter.getQueue(this.anchorState.getShowType());
        if (queues != null) {
            DebugLog.warn(ByteDecoder.decode(new byte[0], new byte[0], (byte) -51), ByteDecoder.decode(new byte[0], (byte) -51, new byte[0]) + this.anchorState);
            queues.completed.remove(this.anchorState);
        }
        // INVISIBLE keeps the view's layout space until RemoveAdTask runs.
        this.anchorState.getAnchor().setVisibility(View.INVISIBLE);
        this.anchorState.getListener().onAdDismissed();
        DebugLog.warn(ByteDecoder.decode(new byte[0], new byte[0], (byte) -51), ByteDecoder.decode((byte) -51, new byte[0], new byte[0]));
        this.destroyTask.adapter.onViewHidden(this.anchorState.getAdId(), this.anchorState.getShowType(), this.anchorState.getTag(), this.anchorState.getAdUnitId(), this.anchorState.getPlacement());
        DebugLog.warn(ByteDecoder.decode(new byte[0], new byte[0], (byte) -51), ByteDecoder.decode((byte) -51, new byte[0], new byte[0]));
        DebugLog.warn(ByteDecoder.decode(new byte[0], new byte[0], (byte) -51), ByteDecoder.decode(new byte[0], new byte[0], (byte) -51) + this.anchorState.toString());
        DebugLog.warn(ByteDecoder.decode(new byte[0], new byte[0], (byte) -51), ByteDecoder.decode(new byte[0], new byte[0], (byte) -51));
        // Delay is configured in seconds
        serializationSourQualified.runOnMainThreadDelayed(new RemoveAdTask(this), (long) (ConfigManager.getRatioT() * 1000.0f));
    }
}
