/*
 * A consumer of an adapter whose accept does nothing; subclasses override accept to act on the
 * adapter that RouteSelector picks.
 */
package app.zenriVio.businessIncrement;

import androidx.core.util.Consumer;

import app.ads.loader.AdNetworkAdapter;

public class ConnectionConsumer implements Consumer<AdNetworkAdapter> {
  @Override
  public void accept(AdNetworkAdapter connection) {

  }
}
