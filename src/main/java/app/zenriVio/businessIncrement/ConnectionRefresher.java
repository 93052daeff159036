/*
 * Walks every registered adapter, logging its name, reloading it, and resetting its retry count
 * and delay.
 */
package app.zenriVio.businessIncrement;

import java.util.Iterator;

import app.ads.codec.ByteDecoder;
import app.ads.loader.AdNetworkAdapter;

import zenriVio.vxhup.text.DebugLog;

class ConnectionRefresher implements Runnable {
  ConnectionRefresher() {

  }

  @Override
  public void run() {
    // One try wraps the whole loop, so an exception from any adapter logs its message and skips
    // every adapter after it.
    try {
      Iterator<AdNetworkAdapter> it = serializationSourQualified.modules.values().iterator();
      while (it.hasNext()) {
        AdNetworkAdapter adapter = it.next();
        DebugLog.warn(iterationDefine.TAG, adapter.getName() + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -124, new byte[]{}));
        adapter.reload();
        adapter.resetRetries();
        adapter.resetDelay();
      }
    } catch (Exception e) {
      DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -124, new byte[]{}), e.getMessage());
    }
  }
}
