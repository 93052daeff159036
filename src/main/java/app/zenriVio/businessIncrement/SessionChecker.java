package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;
import app.ads.loader.AdNetworkAdapter;
import zenriVio.vxhup.text.DebugLog;

/* TaskHost's twin of CheckStatesTask: on the attached activity, every switched-on module (every module
   in the ALL mode) loads its portrait and its landscape unit unless that one is already under way. */
class SessionChecker implements Runnable {
    final TaskHost owner;

    SessionChecker(TaskHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            for (AdNetworkAdapter item : serializationSourQualified.modules.values()) {
                if (!item.isSwitchedOn() && serializationSourQualified.resolveMode() != AdFormat.ALL) {
                    continue;
                }
                if (!item.isLandscapeRequested()) {
                    item.loadLandscapeUnit(serializationSourQualified.currentActivity);
                }
                if (!item.isPortraitRequested()) {
                    item.loadPortraitUnit(serializationSourQualified.currentActivity);
                }
            }
        } catch (Exception ex) {
            DebugLog.error(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 65), ex.getMessage());
        }
    }
}
