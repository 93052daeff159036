package app.core.services;

import android.app.Activity;
import android.content.Context;

import app.ads.loader.AdNetworkAdapter;
import app.zenriVio.businessIncrement.AdBridge;
import app.zenriVio.businessIncrement.TaskHost;
import app.zenriVio.businessIncrement.caFeature;
import app.zenriVio.businessIncrement.iterationDefine;
import app.zenriVio.businessIncrement.serializationSourQualified;
import draneFen.iteImmeAs.modBitPro.robProj;

/* The game activity's lifecycle handed on to the ad services (also named PerformanceHelper):
   restart re-runs the features that were switched on, start/resume bring the ad modules back to the
   activity, pause and stop put them aside, destroy releases them. */
public class ServiceLifecycle {

    private ServiceLifecycle() {
    }

    private static Activity activity() {
        Activity activity = serializationSourQualified.currentActivity;
        return activity != null ? activity : robProj.getCurrentActivity();
    }

    /** onRestart: the ad features that had been started run again. */
    public static void bootstrap(Context context) {
        caFeature.startEnabledFeatures();
        iterationDefine.onStartup();
    }

    /** onStart: every module is back on the activity and refills its units. */
    public static void resumeAll() {
        Activity activity = activity();
        for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
            module.reportStatus(activity);
        }
    }

    /** onResume: the ad display, once initialised, resumes on the activity. */
    public static void resumeActive() {
        AdBridge.getHelper().onActivityResumed(activity());
    }

    /** onPause: the modules stop passing load results on. */
    public static void pauseAll() {
        Activity activity = activity();
        for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
            module.pause(activity);
        }
    }

    /** onStop: every module ends its cover session. */
    public static void stopAll() {
        TaskHost.stopAll();
    }

    /** onDestroy: every module releases its views and units. */
    public static void terminate() {
        Activity activity = activity();
        for (AdNetworkAdapter module : serializationSourQualified.modules.values()) {
            module.destroy(activity);
        }
    }
}
