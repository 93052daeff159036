/*
 * Last teardown step: after HideAdTask's delay, removes that task's anchor from the adapter, which
 * it reaches through the task chain.
 */
package app.ads.loader;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class RemoveAdTask implements Runnable {
    final HideAdTask hideTask;
    RemoveAdTask(HideAdTask hideTask) {
        this.hideTask = hideTask;
    }
    
    public void run() {
        // Runs only after the configured delay, so the hidden view stays in place until then.
        this.hideTask.destroyTask.adapter.removeItem(this.hideTask.anchorState);
        DebugLog.warn(ByteDecoder.decode((byte) 43, new byte[0], new byte[0]), ByteDecoder.decode(new byte[0], new byte[0], (byte) 43));
    }
}
