/*
 * Runnable that prepares ad loading for a session. It installs a dismiss listener and a callback
 * on AdNetworkAdapter and makes sure serializationSourQualified.currentActivity is set. It then
 * derives caFeature.restartOnStop from a configuration lookup and asks each qualifying adapter in
 * serializationSourQualified.modules to load its eight ad formats. caFeature.iterateEnabled is set
 * only after all loads have been requested, so an exception at any earlier step leaves that flag
 * untouched and is logged by the outer catch.
 */
package app.zenriVio.businessIncrement;

import draneFen.iteImmeAs.modBitPro.conGame;
import draneFen.iteImmeAs.modBitPro.robProj;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.paletteProgress;
import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.AdNetworkAdapter;

class SessionInitTask implements Runnable {

    @Override
    public void run() {
        try {
            AdNetworkAdapter.setDismissListener(new CoverDismissListener(this));
            // The activity is fetched only when none is stored yet, so an activity stored earlier
            // is reused.
            if (serializationSourQualified.currentActivity == null) {
                serializationSourQualified.currentActivity = (conGame) robProj.getCurrentActivity();
            }
            AdNetworkAdapter.setCallback(new CallbackAdapter(this));
            // restartOnStop is true only when the looked-up value equals the decoded string.
            caFeature.restartOnStop = ByteDecoder.decodeLeadingKey((byte)(0x8b), new byte[]{}, new byte[]{}).equals(paletteProgress.scroModeling(
                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)(0x8b), new byte[]{})));
            // The inner try stops a logging failure from aborting the loads that follow.
            try {
                DebugLog.warn(ByteDecoder.decodeLeadingKey((byte)(0x8b), new byte[]{}, new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)(0x8b)) + caFeature.restartOnStop);
            } catch (Exception e) {
                DebugLog.error(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)(0x8b)), e.getMessage());
            }
            for (AdNetworkAdapter adapter : serializationSourQualified.modules.values()) {
                // An adapter is loaded when it is switched on; when the resolved mode is AUTO,
                // every adapter is loaded regardless of its switch.
                if (adapter.isSwitchedOn() || serializationSourQualified.resolveMode() == AdFormat.AUTO) {
                    adapter.loadInterstitialUnit(serializationSourQualified.currentActivity);
                    adapter.loadAppOpen(serializationSourQualified.currentActivity);
                    adapter.loadInterstitialB(serializationSourQualified.currentActivity);
                    adapter.loadInterstitialC(serializationSourQualified.currentActivity);
                    adapter.loadRewardedInterstitial(serializationSourQualified.currentActivity);
                    adapter.loadRewarded(serializationSourQualified.currentActivity);
                    adapter.loadRewardedBUnit(serializationSourQualified.currentActivity);
                    adapter.loadRewardedCUnit(serializationSourQualified.currentActivity);
                }
            }
            caFeature.iterateEnabled = true;
        } catch (Exception e) {
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)(0x8b), new byte[]{}), e.getMessage());
        }
    }
}
