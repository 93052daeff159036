package app.zenriVio.businessIncrement;

import androidx.core.util.Consumer;

import ads.mediation.core.loader.AdNetworkAdapter;

public class ConnectionConsumer implements Consumer<AdNetworkAdapter> {
  @Override
  public void accept(AdNetworkAdapter connection) {

  }
}
