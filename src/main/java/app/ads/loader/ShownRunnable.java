/*
 * Forwards a show only if the adapter's adShown flag is set: markFirstShown records the placement,
 * and then onShown runs.
 */
package app.ads.loader;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class ShownRunnable implements Runnable {
  ShownRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    if (this.owner.adShown) {
      this.owner.markFirstShown(this.owner.getPlacementName());
      this.owner.onShown();
    } else {
      // When the flag is clear, nothing is forwarded; only a warning with the placement and the
      // flag's value is logged.
      DebugLog.warn(
          ByteDecoder.decodeLeadingKey((byte) 106, new byte[] {}, new byte[] {}),
          this.owner.getPlacementName()
              + ByteDecoder.decodeLeadingKey((byte) 106, new byte[] {}, new byte[] {})
              + this.owner.adShown);
    }
  }

  final AdNetworkAdapter owner;
}
