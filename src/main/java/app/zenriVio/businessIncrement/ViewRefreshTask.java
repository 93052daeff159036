package app.zenriVio.businessIncrement;

import android.app.Activity;

class ViewRefreshTask implements Runnable {
  final Activity activity;

  final int posX;

  final int posY;

  ViewRefreshTask(Activity activity, int i, int i2) {
    this.activity = activity;
    this.posX = i;
    this.posY = i2;
  }

  @Override
  public void run() {
    AdBridge.helper.closeAdsOfType(this.activity, this.posX - 1, this.posY - 1);
  }
}
