/*
 * Passes a closed view on only when the adapter's closedByUser flag is set, resetting its slot
 * before calling onViewClosed. Otherwise it logs a warning with the slot index and the flag.
 */
package app.ads.loader;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class ViewClosedTask implements Runnable {
    final AdNetworkAdapter manager;
    ViewClosedTask(AdNetworkAdapter manager) {
        this.manager = manager;
    }

    public void run() {
        if (this.manager.closedByUser) {
            this.manager.resetSlot(this.manager.getSlotIndex());
            this.manager.onViewClosed();
            return;
        }
        DebugLog.warn(ByteDecoder.decode((byte) 106, new byte[0], new byte[0]), (this.manager.getSlotIndex()) + ByteDecoder.decode(new byte[0], (byte) 106, new byte[0]) + this.manager.closedByUser);
    }
}
