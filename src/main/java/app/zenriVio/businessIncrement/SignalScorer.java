package app.zenriVio.businessIncrement;

import ads.mediation.core.loader.AdNetworkAdapter;

class SignalScorer extends ValueFunction {
  SignalScorer() {

  }

  @Override
  public Double apply(AdNetworkAdapter connection) {
    return connection.getHeightRatio();
  }
}
