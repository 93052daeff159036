package app.zenriVio.businessIncrement;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.impl.sdk.StandInAds;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ads.loader.AdNetworkAdapter;
import app.ads.loader.MaxAdController;
import app.sybeNo.palette.EngineMessages;
import billing.zenriVio.createBack.GameActivity;
import sybeNo.orientation.parseCo.OrientationManager;
import telraRex.sybeNo.butIde.task.TaskScheduler;
import telraRex.zenriVio.businessIncrement.ads.AdDisplayController;

/**
 * The ads as a new process starts them (the tests share the static state): the registry with the
 * MaxAdController (over the AppLovin stand-in) that serializationSourQualified registers at its start,
 * the game started as Android does (its startup stops at the hidden sensor service, see
 * GameActivityTest), then the engine's AdBridge.initAds. What the engine hears is in EngineMessages.
 */
public final class GameAds {
    public static GameActivity activity;

    private GameAds() {
    }

    public static ActivityController<GameActivity> start() {
        TaskScheduler.getInstance().clear();
        serializationSourQualified.modules.clear();
        serializationSourQualified.register(new MaxAdController());
        serializationSourQualified.currentActivity = null;
        AdBridge.helper = new AdDisplayController();
        AdNetworkAdapter.enabled = false;
        AdNetworkAdapter.lastLoadTime3 = 0;
        AdNetworkAdapter.setSharedLayout(null);
        // the sensor lock is off: the orientation is the activity's (GameActivity's is not fixed)
        OrientationManager.logState(false, false);
        // a full-screen placeholder ad stays on screen for a second
        StandInAds.displayMillis = 1000;
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class);
        try {
            game.setup();
        } catch (RuntimeException sensorServiceMissing) {
            // the startup's error path (GameActivityTest); the activity works on
        }
        activity = game.get();
        AdBridge.initAds();
        shadowOf(Looper.getMainLooper()).idle();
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
        TaskScheduler.getInstance().clear();
    }
}
