package telraRex.zenriVio.businessIncrement.ads;

import app.zenriVio.businessIncrement.ValueFunction;

import app.ads.loader.BaseAdController;

class ValueAt7Function extends ValueFunction {

        ValueAt7Function() {
        }

        @Override
        public Double apply(BaseAdController obj) {
            return obj.getHighestPrice(7);
        }
    }
