/*
 * When run, writes one warning log line and then calls the adapter's onClicked.
 */
package app.ads.loader;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class ClickedRunnable implements Runnable {
  ClickedRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    DebugLog.warn(
        ByteDecoder.decodeSalted(new byte[] {}, new byte[] {}, (byte) 111),
        ByteDecoder.decodeSalted(new byte[] {}, new byte[] {}, (byte) 111));
    this.owner.onClicked();
  }

  final AdNetworkAdapter owner;
}
