/*
 * Handles a failed ad show by logging a warning that names the placement, marking that placement
 * as seen, and then passing the failure to the adapter's onShowFailed.
 */
package app.ads.loader;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class ShowFailedRunnable implements Runnable {
  ShowFailedRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    DebugLog.warn(
        ByteDecoder.decodeSalted(new byte[] {}, new byte[] {}, (byte) 111),
        this.owner.getPlacementName()
            + ByteDecoder.decodeLeadingKey((byte) 111, new byte[] {}, new byte[] {}));
    this.owner.markSeen(this.owner.getPlacementName());
    this.owner.onShowFailed();
  }

  final AdNetworkAdapter owner;
}
