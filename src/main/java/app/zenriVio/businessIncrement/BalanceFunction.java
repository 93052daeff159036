/*
 * ValueFunction that scores an adapter by its interstitial price, returned without any scaling.
 */
package app.zenriVio.businessIncrement;

import app.ads.loader.AdNetworkAdapter;

class BalanceFunction extends ValueFunction {
    BalanceFunction() {
    }

    @Override
    public Double apply(AdNetworkAdapter adNetworkAdapter) {
        return adNetworkAdapter.getInterstitialPrice();
    }
}
