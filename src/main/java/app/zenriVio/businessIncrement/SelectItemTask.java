/*
 * Picks the first adapter that can show in the current screen orientation and passes it to the
 * owner's showAd, with true for landscape. With toggle Af on, it hides the banner view if one
 * exists and returns without picking. In SEQUENTIAL or PRIORITY mode it walks the ordered entries
 * from getDisabledModules, requires orientation support, orientation readiness and availability,
 * and counts a hit. In other modes it walks modules and requires only orientation readiness.
 */
package app.zenriVio.businessIncrement;

import java.util.ArrayList;

import app.ads.codec.ByteDecoder;

import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.ScoreEntry;
import app.sybeNo.palette.config.ConfigManager;
import sybeNo.orientation.parseCo.OrientationManager;
import zenriVio.vxhup.text.DebugLog;

class SelectItemTask implements Runnable {
    /**
     * Its showAd receives the chosen adapter; nothing else in the task uses it.
     */
    final InterstitialAdManager owner;

    SelectItemTask(InterstitialAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DebugLog.warn(InterstitialAdManager.logTag, ByteDecoder.decodeTrailingKey(new byte[] {  }, (byte) 0x47, new byte[] {  }));
        if (ConfigManager.isToggleAf()) {
            DebugLog.debug(InterstitialAdManager.logTag, ByteDecoder.decodeLeadingKey((byte) 0x47, new byte[] {  }, new byte[] {  }));
            // Null is checked first, because there may be no banner view to hide.
            if (AdNetworkAdapter.getBannerAdView() != null) {
                AdNetworkAdapter.getBannerAdView().hide();
            }
            return;
        }
        if (serializationSourQualified.resolveMode() == AdFormat.SEQUENTIAL ||
                serializationSourQualified.resolveMode() == AdFormat.PRIORITY) {
            DebugLog.warn(InterstitialAdManager.logTag, ByteDecoder.decodeLeadingKey((byte) 0x47, new byte[] {  }, new byte[] {  }));
            ArrayList<ScoreEntry> list = serializationSourQualified.getDisabledModules();
            // The first entry that qualifies wins, so list order sets precedence.
            for (int i = 0; i < list.size(); i++) {
                ScoreEntry configBean = list.get(i);
                try {
                    AdNetworkAdapter baseAdController = serializationSourQualified.modules.get(configBean.getName());
                    // The orientation lock is read again for every entry, not once per run.
                    if (OrientationManager.isLandscapeLocked()) {
                        if (baseAdController != null && baseAdController.supportsLandscape() &&
                                baseAdController.isReadyForLandscape() &&
                                baseAdController.isAvailable()) {
                            owner.showAd(baseAdController, true);
                            configBean.incrementHits();
                            return;
                        }
                    } else {
                        if (baseAdController != null && baseAdController.supportsPortrait() &&
                                baseAdController.isReadyForPortrait() &&
                                baseAdController.isAvailable()) {
                            owner.showAd(baseAdController, false);
                            configBean.incrementHits();
                            return;
                        }
                    }
                } catch (Exception e) {
                    DebugLog.verbose(InterstitialAdManager.logTag, e.getMessage());
                }
            }
            // Only an empty list is logged; a non-empty list with no match ends without a message.
            if (list.size() == 0) {
                DebugLog.verbose(InterstitialAdManager.logTag, ByteDecoder.decodeLeadingKey((byte) 0x47, new byte[] {  }, new byte[] {  }));
            }
        } else {
            for (AdNetworkAdapter baseAdController : serializationSourQualified.modules.values()) {
                if (OrientationManager.isLandscapeLocked()) {
                    // Map values are null-checked. Only isReadyForLandscape or isReadyForPortrait
                    // is required, and no hit is counted.
                    if (baseAdController != null && baseAdController.isReadyForLandscape()) {
                        owner.showAd(baseAdController, true);
                        return;
                    }
                } else {
                    if (baseAdController != null && baseAdController.isReadyForPortrait()) {
                        owner.showAd(baseAdController, false);
                        return;
                    }
                }
            }
        }
    }
}
