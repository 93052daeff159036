/*
 * Scores an adapter by getHighestPrice(6) times the constructor's scale, so a price of 2.0 with a
 * scale of 0.5 gives 1.0.
 */
package app.zenriVio.businessIncrement;

import app.ads.loader.AdNetworkAdapter;

class ScaleFunction extends ValueFunction {
    final float scale;

    ScaleFunction(float scale) {
        this.scale = scale;
    }

    @Override
    public Double apply(AdNetworkAdapter adNetworkAdapter) {
        // Negative prices skip scaling and come back unchanged, so -1.0 stays -1.0 instead of
        // becoming -0.5.
        if (adNetworkAdapter.getHighestPrice(6) < 0.0d) {
            return Double.valueOf(adNetworkAdapter.getHighestPrice(6));
        }
        return Double.valueOf(this.scale * adNetworkAdapter.getHighestPrice(6));
    }
}
