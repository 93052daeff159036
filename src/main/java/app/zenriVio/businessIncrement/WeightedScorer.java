/*
 * Scores an adapter by its app-open price multiplied by the multiplier.
 */
package app.zenriVio.businessIncrement;

import app.ads.loader.AdNetworkAdapter;

class WeightedScorer extends ValueFunction {
  final float multiplier;

  WeightedScorer(float multiplier) {
    this.multiplier = multiplier;
  }

  @Override
  public Double apply(AdNetworkAdapter connection) {
    // A negative price is returned unscaled, so the sign that RouteSelector treats as unusable
    // survives any multiplier. For example, -1 stays -1, while 2.0 with a multiplier of 1.5 gives
    // 3.0.
    if (connection.getAppOpenPrice() < 0) {
      return connection.getAppOpenPrice();
    }
    return connection.getAppOpenPrice() * multiplier;
  }
}
