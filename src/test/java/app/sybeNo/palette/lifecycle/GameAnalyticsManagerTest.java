package app.sybeNo.palette.lifecycle;

import static app.sybeNo.StandInState.field;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.gameanalytics.sdk.GameAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.sybeNo.StandInState;
import app.sybeNo.palette.paletteProgress;
import billing.zenriVio.createBack.GameStart;

@RunWith(RobolectricTestRunner.class)
public class GameAnalyticsManagerTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        paletteProgress.init(app);
        // the game key, the secret key and the build's startup name all have hidden keys (read as "")
        app.getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE)
                .edit().putString("", "ga-key").commit();
        StandInState.clear(GameAnalytics.class);
        activity = GameStart.start();
    }

    @After
    public void tearDown() {
        // paletteProgress keeps its context across tests: leave its settings empty for the next one
        RuntimeEnvironment.getApplication().getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void managerInitialisesWithItsKeysAndSendsSanitisedDesignEvents() throws Exception {
        GameAnalyticsManager manager = GameAnalyticsManager.getInstance();

        manager.onProgress("early", 1);
        manager.onActivityDestroyed(activity);
        manager.onProgress("boss", 3);
        manager.notifyTimed("round", 50L);
        manager.onNamedEvent("win", "lvl-2");

        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals(version + "ga-key", field(GameAnalytics.class, "build"));
        assertEquals("ga-key", field(GameAnalytics.class, "gameKey"));
        assertEquals("ga-key", field(GameAnalytics.class, "secretKey"));
        // each design event as its call's arguments; the allowed-character list is a hidden string
        // (""), so every character of the named event becomes '_'
        assertEquals(List.of(List.of("boss", 3.0), List.of("round50"), List.of("________")),
                field(GameAnalytics.class, "designEvents"));
    }
}
