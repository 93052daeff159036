/*
 * A ConnectionConsumer that, for each adapter passed to accept, asks AdDisplayController to show a
 * TYPE_INTERSTITIAL_B ad using the code, flag, label and activity fixed at construction.
 */
package telraRex.zenriVio.businessIncrement.ads;

import android.app.Activity;

import app.ads.loader.AdNetworkAdapter;
import app.sybeNo.palette.config.ConfigManager;
import app.zenriVio.businessIncrement.ConnectionConsumer;

class InterstitialBShowConsumer extends ConnectionConsumer {

        final int code;
        final boolean flag;
        final String label;
        final Activity activity;

        InterstitialBShowConsumer(int code, boolean flag, String label, Activity activity) {
            this.code = code;
            this.flag = flag;
            this.label = label;
            this.activity = activity;
        }

        @Override
        public void accept(AdNetworkAdapter handler) {
            // The toggle is read from ConfigManager on every accept rather than stored at
            // construction, so a change takes effect for the next adapter handled.
            AdDisplayController.showChannelAd(handler, code, flag, label, activity, AdNetworkAdapter.TYPE_INTERSTITIAL_B, ConfigManager.isToggleAk());
        }
    }
