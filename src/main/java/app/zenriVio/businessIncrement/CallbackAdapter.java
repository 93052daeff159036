/*
 * Receives load outcomes as a LoadCallback. Success only writes a warning log, while failure logs
 * and then asks caFeature to run its next pending item.
 */
package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import app.ads.loader.LoadCallback;

class CallbackAdapter implements LoadCallback {
  final SessionInitTask owner;

  CallbackAdapter(SessionInitTask sessionInitTask) {
    this.owner = sessionInitTask;
  }

  @Override
  public void onLoaded() {
    DebugLog.warn(caFeature.logTag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 120));
  }

  @Override
  public void onFailed() {
    DebugLog.warn(caFeature.logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 120, new byte[]{}));
    // Only the failure path advances caFeature's pending work.
    caFeature.runNextPending();
  }
}
