package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.loader.AdNetworkAdapter;

@RunWith(RobolectricTestRunner.class)
public class WeightedScorerTest {

    @Test
    public void theWeightedRoutesScaleAPriceAndPassAMissingOneOn() {
        TestNetwork module = new TestNetwork("m").started();
        module.loaded(AdNetworkAdapter.TYPE_APP_OPEN, 0.5);

        assertEquals(1.0, new WeightedScorer(2f).apply(module), 1e-9);
        assertEquals(-1.0, new ScaleFunction(3f).apply(module), 1e-9);
        module.loaded(AdNetworkAdapter.TYPE_REWARDED_INTERSTITIAL, 0.25);
        assertEquals(0.75, new ScaleFunction(3f).apply(module), 1e-9);
    }
}
