package app.zenriVio.businessIncrement;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.AnchorState;
import app.ads.loader.AdViewCallback;

/* A network module for the tests: the adapter's own logic, with the SDK side recording what it is asked. */
public class TestNetwork extends AdNetworkAdapter {
    public final List<Integer> loads = new ArrayList<>();
    public final List<Integer> shows = new ArrayList<>();
    public final List<Integer> rewards = new ArrayList<>();

    public TestNetwork(String name) {
        super(name);
    }

    public TestNetwork started() {
        initialized = true;
        return this;
    }

    // The SDK answers a load of the slot with this price.
    public void loaded(int showType, double price) {
        unitLoaded(showType, price);
    }

    // The SDK reports the shown ad's reward.
    public void earned(int showType) {
        unitRewarded(showType);
    }

    @Override
    protected void startSdk(Activity activity) {
    }

    @Override
    protected void loadUnit(Activity activity, int showType) {
        loads.add(showType);
    }

    @Override
    protected void showUnit(Activity activity, int showType, String tag) {
        shows.add(showType);
    }

    @Override
    protected AnchorState<Object> createView(Activity activity, int adId, int showType, String tag, AdViewCallback listener) {
        return new AnchorState<Object>(new Object(), new View(activity), showType, adId, tag, "", "", listener);
    }

    @Override
    protected void destroyView(AnchorState<Object> anchor) {
    }

    @Override
    protected void dropUnit(int showType) {
    }

    @Override
    protected void reportReward(int showType, String tag) {
        rewards.add(showType);
    }

    @Override
    public String getAdUnitId() {
        return getName();
    }

    @Override
    public String getPlacementName() {
        return getName();
    }
}
