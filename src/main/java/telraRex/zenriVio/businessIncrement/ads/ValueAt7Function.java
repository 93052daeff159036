package telraRex.zenriVio.businessIncrement.ads;

import app.zenriVio.businessIncrement.ValueFunction;

import app.ads.loader.AdNetworkAdapter;

class ValueAt7Function extends ValueFunction {

        ValueAt7Function() {
        }

        @Override
        public Double apply(AdNetworkAdapter obj) {
            return obj.getHighestPrice(7);
        }
    }
