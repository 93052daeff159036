package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.BaseAdController;

class ReloadAllTask implements Runnable {

    ReloadAllTask() {
    }

    @Override
    public void run() {
        if (!AdManager.contentViewAdded && !FeatureGate.isEnabled()) {
            DebugLog.error(ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) -124), ByteDecoder.decodeSalted(new byte[0], new byte[0], (byte) -124));
            SessionIterator.handleDatagramPoint();
            return;
        }
        SessionIterator.datagramPending = true;
        try {
            for (BaseAdController module : AdManager.modules.values()) {
                DebugLog.warn(SessionIterator.TAG, module.getAdName() + ByteDecoder.decodeTrailingKey(new byte[0], (byte) -124, new byte[0]));
                module.reload();
            }
        } catch (Exception e) {
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[0], (byte) -124, new byte[0]), e.getMessage());
        }
    }
}
