/*
 * Scores an ad adapter for ranking by returning its getHighestPrice(11) value boxed as a Double;
 * negative values come back unchanged.
 */
package app.zenriVio.businessIncrement;

import app.ads.loader.AdNetworkAdapter;

class AbsValueFunction extends ValueFunction {
    AbsValueFunction() {
    }

    @Override
    public Double apply(AdNetworkAdapter adNetworkAdapter) {
        if (adNetworkAdapter.getHighestPrice(11) < 0.0d) {
            return Double.valueOf(adNetworkAdapter.getHighestPrice(11));
        }
        return Double.valueOf(adNetworkAdapter.getHighestPrice(11));
    }
}
