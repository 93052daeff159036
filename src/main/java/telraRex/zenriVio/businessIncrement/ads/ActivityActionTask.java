/*
 * Ad-ready callback that, once notified, asks the owning AdDisplayController to show an ad on the
 * stored activity, passing a fixed set of three flag values.
 */
package telraRex.zenriVio.businessIncrement.ads;

import android.app.Activity;

import app.ads.loader.AdReadyCallback;

class ActivityActionTask implements AdReadyCallback {

        final AdDisplayController owner;
        final Activity activity;

        ActivityActionTask(AdDisplayController owner, Activity activity) {
            this.owner = owner;
            this.activity = activity;
        }

        @Override
        public void onAdReady() {
            owner.showAdAfterInit(activity, false, false, true);
        }
    }
