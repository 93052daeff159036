package app.zenriVio.businessIncrement;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.impl.sdk.StandInAds;

import java.time.Duration;

import org.robolectric.android.controller.ActivityController;

import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.MaxAdController;
import app.sybeNo.palette.EngineMessages;
import billing.zenriVio.createBack.GameActivity;
import billing.zenriVio.createBack.GameStart;
import sybeNo.orientation.parseCo.OrientationManager;
import telraRex.sybeNo.butIde.task.TaskScheduler;
import telraRex.zenriVio.businessIncrement.ads.AdDisplayController;

/**
 * The ads as a new process starts them (the tests share the static state): the registry with the
 * MaxAdController (over the AppLovin stand-in) that serializationSourQualified registers at its start,
 * the game started as Android does (GameStart), then the engine's InterstitialAdManager.startSession and
 * AdBridge.initAds, and the launch interstitial that follows. What the engine hears is in EngineMessages.
 */
public final class GameAds {
    public static GameActivity activity;
    /** The MaxAdController that the start registered. */
    public static MaxAdController module;

    private GameAds() {
    }

    public static ActivityController<GameActivity> start() {
        serializationSourQualified.modules.clear();
        module = new MaxAdController();
        serializationSourQualified.register(module);
        serializationSourQualified.currentActivity = null;
        AdBridge.helper = new AdDisplayController();
        AdNetworkAdapter.fullScreenShowing = false;
        AdNetworkAdapter.lastBannerTime = 0; // no rewarded show yet (its interval counts in wall-clock time)
        AdNetworkAdapter.setSharedLayout(null);
        // the sensor lock is off: the orientation is the activity's (GameActivity's is not fixed)
        OrientationManager.logState(false, false);
        ActivityController<GameActivity> game = GameStart.launch();
        activity = game.get();
        // the session's polls (every 2 s, 30 at most in a process) are still to come
        InterstitialAdManager.loadCount = 0;
        InterstitialAdManager.failCount = 0;
        // the engine's calls once the game runs: the ad session on the game's activity, then the ads
        InterstitialAdManager.startSession(activity);
        AdBridge.initAds();
        // the first loaded ad brings the launch interstitial 200 ms later (AdDisplayController.showAdAfterInit), hidden
        // at once (the stand-in's display time is still 0): over within this second, before the session's first poll
        // and load retry (2 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the launch is a while ago: the cover's interval after that interstitial (wall-clock time) has passed
        AdNetworkAdapter.lastInterstitialTime = 0;
        // from here a full-screen placeholder ad stays on screen for a second
        StandInAds.displayMillis = 1000;
        EngineMessages.calls.clear();
        return game;
    }

    /** The views over the game: a full-screen placeholder ad adds one while it is shown. */
    public static int screenViews() {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
    }

    /** Puts back the stand-in's settings and leaves no running task scheduler for the next tests. */
    public static void stop() {
        StandInAds.failLoads = false;
        StandInAds.displayMillis = 0;
        AdNetworkAdapter.setDismissListener(null); // set when the game's restart starts the features (caFeature)
        TaskScheduler.getInstance().clear();
    }
}
