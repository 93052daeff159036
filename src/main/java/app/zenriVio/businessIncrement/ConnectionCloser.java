/*
 * Calls onDetach on every adapter in serializationSourQualified.modules, then clears the shared
 * AdNetworkAdapter.paused flag once all are detached.
 */
package app.zenriVio.businessIncrement;

import java.util.Iterator;

import app.ads.loader.AdNetworkAdapter;

class ConnectionCloser implements Runnable {
  ConnectionCloser() {

  }

  @Override
  public void run() {
    Iterator<AdNetworkAdapter> it = serializationSourQualified.modules.values().iterator();
    while (it.hasNext()) {
      it.next().onDetach();
    }
    AdNetworkAdapter.paused = false;
  }
}
