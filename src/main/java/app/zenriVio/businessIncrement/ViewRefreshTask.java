/*
 * Asks AdBridge.helper to close ads of a given type and index for an activity.
 */
package app.zenriVio.businessIncrement;

import android.app.Activity;

class ViewRefreshTask implements Runnable {
  final Activity activity;

  final int type;

  final int index;

  ViewRefreshTask(Activity activity, int type, int index) {
    this.activity = activity;
    this.type = type;
    this.index = index;
  }

  @Override
  public void run() {
    // Both values are lowered by one here, so callers pass one-based values. For example, type 3
    // and index 1 arrive as 2 and 0.
    AdBridge.helper.closeAdsOfType(this.activity, this.type - 1, this.index - 1);
  }
}
