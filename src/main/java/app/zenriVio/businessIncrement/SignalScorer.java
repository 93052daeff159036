/*
 * Scores an adapter by its rewarded price, returned unchanged.
 */
package app.zenriVio.businessIncrement;

import app.ads.loader.AdNetworkAdapter;

class SignalScorer extends ValueFunction {
  SignalScorer() {

  }

  @Override
  public Double apply(AdNetworkAdapter connection) {
    return connection.getRewardedPrice();
  }
}
