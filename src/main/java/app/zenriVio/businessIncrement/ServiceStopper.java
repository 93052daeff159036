/*
 * Ignores its string argument, writes a warning log, and then has serializationSourQualified log
 * its config entries.
 */
package app.zenriVio.businessIncrement;

import app.ads.codec.ByteDecoder;

import app.framework.palette.callback.StringCallback;
import zenriVio.vxhup.text.DebugLog;

class ServiceStopper implements StringCallback {
  ServiceStopper() {

  }

  @Override
  public void onResult(String s) {
    DebugLog.warn(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 46), ByteDecoder.decodeLeadingKey((byte) 46, new byte[]{}, new byte[]{}));
    serializationSourQualified.logConfigEntries();
  }
}
