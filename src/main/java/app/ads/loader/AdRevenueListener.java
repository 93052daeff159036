/*
 * Forwards each revenue-paid callback from the MAX SDK to the controller's handleAdEvent, passing
 * along the activity captured when this listener was built.
 */
package app.ads.loader;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

class AdRevenueListener implements MaxAdRevenueListener {
  final MaxAdController adapter;
  final Activity activity;

  AdRevenueListener(MaxAdController controller, Activity activity) {
    this.adapter = controller;
    this.activity = activity;
  }

  @Override
  public void onAdRevenuePaid(MaxAd maxAd) {
    this.adapter.handleAdEvent(this.activity, maxAd);
  }
}
