/*
 * Sends one tracking event through EventTracker when the adapter's static debug flag is off, and
 * sets the flag before tracking, so later runs see it set and skip the event.
 */
package app.ads.loader;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.enBreakpoint.EventTracker;

class ErrorReportRunnable implements Runnable {
  ErrorReportRunnable(AdNetworkAdapter adapter) {
    this.owner = adapter;
  }

  @Override
  public void run() {
    if (!AdNetworkAdapter.isDebugMode()) {
      AdNetworkAdapter.debugMode = true;
      EventTracker.getInstance()
          .trackEventSimple(
              ByteDecoder.decodeTrailingKey(new byte[] {}, (byte) 34, new byte[] {}),
              "");
    }
  }

  final AdNetworkAdapter owner;
}
