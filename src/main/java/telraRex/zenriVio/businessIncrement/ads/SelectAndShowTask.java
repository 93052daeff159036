/*
 * Resets and reloads every registered ad network adapter, then shows at most one ad on the current
 * activity. Unless forceShow is set, it stops once the loads are started if SessionGuard reports
 * the time window closed. In native or banner mode it walks the disabled-modules score list and
 * shows the first adapter that is active and ready; in other modes it shows the first registered
 * adapter active on the activity. A successful show bumps the shared retry counter and, unless
 * matchesMode is set, records the interstitial time.
 */
package telraRex.zenriVio.businessIncrement.ads;

import java.util.ArrayList;

import app.ads.codec.ByteDecoder;
import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.ScoreEntry;
import app.zenriVio.businessIncrement.AdFormat;
import app.zenriVio.businessIncrement.serializationSourQualified;
import zenriVio.vxhup.text.DebugLog;
import telraRex.prefixIterationSou.funcMessage.evFeatCom;

class SelectAndShowTask implements Runnable {

        final SessionGuard owner;

        SelectAndShowTask(SessionGuard owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            // Every adapter gets its retry count zeroed and an app-open load started, even when
            // the time window later ends the run before any show.
            for (AdNetworkAdapter handler : serializationSourQualified.modules.values()) {
                DebugLog.error(ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61), (handler.getAdId() + ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61)));
                handler.setRetryCount(0);
                handler.loadAppOpenAd(serializationSourQualified.currentActivity);
            }
            if (serializationSourQualified.forceShow) {
                DebugLog.warn(SessionGuard.TAG, ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61));
            } else {
                // Only the non-forced path reaches this check, so forceShow bypasses the window
                // entirely.
                boolean windowOpen = SessionGuard.isTimeWindowOpen();
                if (!windowOpen) return;
            }
            evFeatCom.patternDot(ByteDecoder.decode(new byte[]{}, (byte) 61, new byte[]{}), null);
            if (serializationSourQualified.resolveMode() == AdFormat.NATIVE || serializationSourQualified.resolveMode() == AdFormat.BANNER) {
                DebugLog.warn(SessionGuard.TAG, ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61));


                // Entries are tried in list order, and the first that passes all three checks ends
                // the run.
                ArrayList<ScoreEntry> disableModules = serializationSourQualified.getDisabledModules();
                for (int i = 0; i < disableModules.size(); i++) {
                    ScoreEntry controller = disableModules.get(i);
                    DebugLog.warn(SessionGuard.TAG, ByteDecoder.decode(new byte[]{}, (byte) 61, new byte[]{}) + controller.getName());
                    try {
                        AdNetworkAdapter adapter = serializationSourQualified.modules.get(controller.getName());

                        // A name with no registered adapter yields null, which short-circuits to
                        // false instead of throwing.
                        boolean ok = adapter != null
                                && adapter.isActiveOn(serializationSourQualified.currentActivity)
                                && adapter.isReadyToShow();

                        if (ok) {
                            evFeatCom.patternDot(ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61), adapter.getAdId());

                            adapter.postShow(serializationSourQualified.currentActivity);
                            // The score entry's hits and the global retry count both rise only
                            // after a show call was made.
                            controller.incrementHits();
                            serializationSourQualified.incrementRetryCount();

                            if (!SessionGuard.matchesMode) {
                                AdNetworkAdapter.recordInterstitialTime();
                            }
                            return;
                        }
                    } catch (Exception e) {
                        // A failure on one entry is logged and the loop moves on to the next
                        // entry.
                        DebugLog.error(SessionGuard.TAG, e.getMessage());
                    }

                }
                // An empty list returns without either of the remaining patternDot calls; a
                // non-empty list where nothing was shown runs this one and the one after the
                // branch.
                if (disableModules.size() == 0) return;
                else
                    evFeatCom.patternDot(ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61), null);

            } else {
                // Map iteration order picks the adapter, and only isActiveOn is checked here, with
                // no readiness test.
                for (AdNetworkAdapter handler : serializationSourQualified.modules.values()) {
                    if (handler.isActiveOn(serializationSourQualified.currentActivity)) {
                        DebugLog.warn(SessionGuard.TAG, ByteDecoder.decode(new byte[]{}, (byte) 61, new byte[]{}) + handler.getAdId());
                        handler.postShow(serializationSourQualified.currentActivity);
                        serializationSourQualified.incrementRetryCount();
                        evFeatCom.patternDot(ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61), handler.getAdId());
                        if (!SessionGuard.matchesMode) {
                            AdNetworkAdapter.recordInterstitialTime();
                        }

                        return;
                    }
                }
                // Reached when no adapter is active, so this call and the final one both run.
                evFeatCom.patternDot(ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61), null);
            }
            evFeatCom.patternDot(ByteDecoder.unscramble(new byte[]{}, new byte[]{}, (byte) 61), null);
        }
    }
