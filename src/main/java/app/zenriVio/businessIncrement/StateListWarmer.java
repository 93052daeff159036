package app.zenriVio.businessIncrement;

import app.ads.loader.AdNetworkAdapter;

/* RewardHelper.warmUpStateList: every registered module starts the loads of its empty units, so the
   states the engine asks for next (ready or not) are being filled. */
class StateListWarmer implements Runnable {
    @Override
    public void run() {
        for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
            module.scheduleLoad();
        }
    }
}
