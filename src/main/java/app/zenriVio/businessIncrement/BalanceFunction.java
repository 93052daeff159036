package app.zenriVio.businessIncrement;

import sdk.ads.mediation.loader.AdNetworkAdapter;

class BalanceFunction extends ValueFunction {
    BalanceFunction() {
    }

    @Override
    public Double apply(AdNetworkAdapter adNetworkAdapter) {
        return adNetworkAdapter.getElapsedTime();
    }
}
