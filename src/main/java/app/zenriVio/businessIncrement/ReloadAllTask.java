/*
 * Reloads every adapter in the modules map, but only while an overlay exists, meaning the content
 * view was added or equalityArc reports an active overlay.
 */
package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;
import app.sybeNo.palette.equalityArc;

class ReloadAllTask implements Runnable {

    ReloadAllTask() {
    }

    @Override
    public void run() {
        // If neither holds, it logs, calls iterationDefine.datagramPoin and skips the reload.
        if (!OverlayScheduler.contentViewAdded && !equalityArc.isOverlayActive()) {
            DebugLog.error(ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) -124), ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) -124));
            iterationDefine.datagramPoin();
            return;
        }
        // This is set before the loop, so it is true even if a reload throws.
        iterationDefine.datagramPending = true;
        // One try wraps the whole loop, so an exception from any reload skips the adapters after
        // it.
        try {
            for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
                DebugLog.warn(iterationDefine.TAG, module.getAdName() + ByteDecoder.decodeTrailingKey(new byte[0], (byte) -124, new byte[0]));
                module.reload();
            }
        } catch (Exception e) {
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[0], (byte) -124, new byte[0]), e.getMessage());
        }
    }
}
