/*
 * Runnable that clears cover throttling and restarts ad preloading. It cancels any pending
 * overlay, may mark a fresh start on ThrottleGate, clears the gate's flags, and asks every module
 * in serializationSourQualified.modules to preload. When resetAll is false it also clears
 * AdNetworkAdapter.paused.
 */
package app.zenriVio.businessIncrement;

import app.sybeNo.palette.config.ConfigManager;
import zenriVio.vxhup.text.DebugLog;

import app.ads.codec.ByteDecoder;

import app.ads.loader.AdNetworkAdapter;

class CoverResetTask implements Runnable {
    final boolean resetAll;

    CoverResetTask(boolean resetAll) {
        this.resetAll = resetAll;
    }

    @Override
    public void run() {
        DebugLog.error(ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}));
        OverlayScheduler.cancelPending();
        // The flags must be read here, before they are cleared below. A start is marked only when
        // the gate was both paused and enabled and toggle D is off.
        if (ThrottleGate.paused && ThrottleGate.enabled && !ConfigManager.isToggleD()) {
            ThrottleGate.markStart();
        }
        if (resetAll) {
            DebugLog.warn(OverlayScheduler.logTag, ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}));
        } else {
            AdNetworkAdapter.paused = false;
            DebugLog.warn(OverlayScheduler.logTag, ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}));
        }
        ThrottleGate.paused = false;
        ThrottleGate.enabled = false;
        // Runs after the gate flags are cleared, so each preload begins with the gate unpaused.
        for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
            DebugLog.warn(OverlayScheduler.logTag, ByteDecoder.decodeLeadingKey((byte) 28, new byte[]{}, new byte[]{}) + module.getNetworkName());
            module.startPreload();
        }
    }
}
