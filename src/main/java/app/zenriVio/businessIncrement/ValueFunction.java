/*
 * Base scoring function that maps an ad adapter to a Double; subclasses override apply, and this
 * default scores every adapter 0.0.
 */
package app.zenriVio.businessIncrement;

import androidx.arch.core.util.Function;

import app.ads.loader.AdNetworkAdapter;

public class ValueFunction implements Function<AdNetworkAdapter, Double> {
    @Override
    public Double apply(AdNetworkAdapter adNetworkAdapter) {
        return Double.valueOf(0.0d);
    }
}
