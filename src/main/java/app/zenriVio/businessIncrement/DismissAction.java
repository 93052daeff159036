/*
 * Acts on the selected adapter. It logs, shows the adapter's ad in the banner container, requests
 * another ad for the current activity, and reports the adapter name only when report is true.
 */
package app.zenriVio.businessIncrement;

import android.widget.RelativeLayout;

import app.ads.codec.ByteDecoder;
import app.ads.loader.AdNetworkAdapter;

import zenriVio.vxhup.text.DebugLog;

class DismissAction extends ConnectionConsumer {
  final boolean report;

  DismissAction(boolean report) {
    this.report = report;
  }

  @Override
  public void accept(AdNetworkAdapter connection) {
    DebugLog.warn(caFeature.logTag, connection.getName() + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -117));
    // A width and height of -1 are MATCH_PARENT, so the ad fills the banner container.
    connection.showAd(AdNetworkAdapter.getBannerContainer(), new RelativeLayout.LayoutParams(-1, -1), -10001, 11);
    connection.requestAd(serializationSourQualified.currentActivity, -10001, 11, null);
    if (report) {
      iterationDefine.reportMessage(connection.getName());
    }
  }
}
