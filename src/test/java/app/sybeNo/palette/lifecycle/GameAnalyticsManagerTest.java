package app.sybeNo.palette.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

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
import java.util.stream.Collectors;

import app.sybeNo.palette.paletteProgress;
import billing.zenriVio.createBack.GameStart;
import telraRex.prefixIterationSou.funcMessage.evFeatCom;

@RunWith(RobolectricTestRunner.class)
public class GameAnalyticsManagerTest {

    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        paletteProgress.init(app);
        // the game key, the secret key and the build's startup name all have hidden keys (read as "")
        app.getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE)
                .edit().putString("", "ga-key").commit();
        activity = GameStart.start();
        GameAnalytics.reset();
    }

    @After
    public void tearDown() {
        // paletteProgress keeps its context across tests: leave its settings empty for the next one
        RuntimeEnvironment.getApplication().getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void engineStartCannotRegisterTheManagerUnderItsHiddenKey() {
        evFeatCom.start();

        // ListenerRegistry refuses the empty key, so the "attach" call never reaches GameAnalytics
        assertFalse(GameAnalytics.isInitialized());
        assertNull(GameAnalytics.getBuild());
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
        assertEquals(version + "ga-key", GameAnalytics.getBuild());
        assertEquals("ga-key", GameAnalytics.getGameKey());
        assertEquals("ga-key", GameAnalytics.getSecretKey());
        List<String> sent = GameAnalytics.getDesignEvents().stream()
                .map(e -> e.eventId + (e.value == null ? "" : "=" + e.value)).collect(Collectors.toList());
        // the allowed-character list is a hidden string (""), so every character becomes '_'
        assertEquals(List.of("boss=3.0", "round50", "________"), sent);
    }
}
