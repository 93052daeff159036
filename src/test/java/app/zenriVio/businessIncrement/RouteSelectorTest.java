package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.loader.AdNetworkAdapter;

@RunWith(RobolectricTestRunner.class)
public class RouteSelectorTest {

    private static class Picked extends ConnectionConsumer {
        AdNetworkAdapter module;

        @Override
        public void accept(AdNetworkAdapter connection) {
            module = connection;
        }
    }

    private static RouteOption route(ValueFunction scorer, Picked picked) {
        RouteOption option = new RouteOption();
        option.name = "";
        option.scorer = scorer;
        option.onSelected = picked;
        return option;
    }

    @Before
    public void clearRegistry() {
        serializationSourQualified.modules.clear();
    }

    @Test
    public void theHighestPriceOverAllRoutesAndModulesIsShown() {
        TestNetwork a = new TestNetwork("a").started();
        TestNetwork b = new TestNetwork("b").started();
        a.loaded(AdNetworkAdapter.TYPE_INTERSTITIAL, 0.5);
        b.loaded(AdNetworkAdapter.TYPE_INTERSTITIAL, 0.8);
        a.loaded(AdNetworkAdapter.TYPE_REWARDED, 1.2);
        serializationSourQualified.modules.put(a.getName(), a);
        serializationSourQualified.modules.put(b.getName(), b);
        Picked interstitial = new Picked();
        Picked rewarded = new Picked();

        assertTrue(RouteSelector.selectBest(new RouteOption[]{
                route(new BalanceFunction(), interstitial), route(new SignalScorer(), rewarded)}, ""));

        assertSame(a, rewarded.module);
        assertNull(interstitial.module);
    }

    @Test
    public void missingOrZeroPricesAndStoppedModulesNeverWin() {
        TestNetwork started = new TestNetwork("started").started();
        TestNetwork stopped = new TestNetwork("stopped").started();
        stopped.setActive(false);
        stopped.loaded(AdNetworkAdapter.TYPE_INTERSTITIAL, 5.0);
        serializationSourQualified.modules.put(started.getName(), started);
        serializationSourQualified.modules.put(stopped.getName(), stopped);
        Picked byPrice = new Picked();
        Picked zero = new Picked();

        assertFalse(RouteSelector.selectBest(new RouteOption[]{
                route(new BalanceFunction(), byPrice), route(new ValueFunction(), zero)}, ""));

        assertNull(byPrice.module);
        assertNull(zero.module);
    }
}
