/*
 * Passes each paid-revenue callback from the MAX SDK to the controller's handleAdEvent, together
 * with the activity captured when this listener was built.
 */
package app.ads.loader;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

// Revenue listener forwarding paid-revenue events into the controller.
class AdRevenueForwarder implements MaxAdRevenueListener {
    final MaxAdController owner;
    final Activity activity;

    AdRevenueForwarder(MaxAdController owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // The activity passed on is the stored one, not anything derived from the ad.
        owner.handleAdEvent(activity, ad);
    }
}
