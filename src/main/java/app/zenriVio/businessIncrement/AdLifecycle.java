package app.zenriVio.businessIncrement;

import app.ads.loader.AdNetworkAdapter;

/* The ad SDK's lifecycle in the registry: once the SDK is ready each module sets up its units
   (ReloadListener), and the internal shutdown releases every module (ClearCacheTask). */
class AdLifecycle {
    static String logTag = AdLifecycle.class.getSimpleName();

    static void setupItem(AdNetworkAdapter module) {
        module.scheduleLoad();
    }

    static void shutdownInternal() {
        for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
            module.destroy(serializationSourQualified.currentActivity);
        }
    }
}
