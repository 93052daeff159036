/*
 * A ValueFunction that maps an AdNetworkAdapter to the highest price it reports for
 * TYPE_INTERSTITIAL ads, so adapters can be compared by price.
 */
package telraRex.zenriVio.businessIncrement.ads;

import app.zenriVio.businessIncrement.ValueFunction;

import app.ads.loader.AdNetworkAdapter;

class InterstitialPriceFunction extends ValueFunction {

        InterstitialPriceFunction() {
        }

        @Override
        public Double apply(AdNetworkAdapter obj) {
            return obj.getHighestPrice(AdNetworkAdapter.TYPE_INTERSTITIAL);
        }
    }
