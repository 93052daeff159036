package app.zenriVio.businessIncrement;

import androidx.arch.core.util.Function;

import sdk.ads.mediation.loader.AdNetworkAdapter;

public class ValueFunction implements Function<AdNetworkAdapter, Double> {
    @Override
    public Double apply(AdNetworkAdapter adNetworkAdapter) {
        return Double.valueOf(0.0d);
    }
}
