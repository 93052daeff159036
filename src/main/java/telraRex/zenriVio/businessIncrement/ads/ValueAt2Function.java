package telraRex.zenriVio.businessIncrement.ads;

import app.zenriVio.businessIncrement.ValueFunction;

import app.ads.loader.AdNetworkAdapter;

class ValueAt2Function extends ValueFunction {

        ValueAt2Function() {
        }

        @Override
        public Double apply(AdNetworkAdapter obj) {
            return obj.getHighestPrice(2);
        }
    }
