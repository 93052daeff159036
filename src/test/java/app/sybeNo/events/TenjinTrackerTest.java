package app.sybeNo.events;

import static app.sybeNo.StandInState.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import com.tenjin.android.TenjinSDK;

import draneFen.iteImmeAs.modBitPro.robProj;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.sybeNo.StandInState;
import app.sybeNo.palette.equalityArc;
import app.sybeNo.palette.json.prioSearch;
import app.sybeNo.palette.paletteProgress;

@RunWith(RobolectricTestRunner.class)
public class TenjinTrackerTest {

    private Application app;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        paletteProgress.init(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        robProj.setActivity(activity);
        TenjinTracker.sdkInstance = null;
        StandInState.clear(TenjinSDK.class);
    }

    @After
    public void tearDown() {
        // paletteProgress keeps its context across tests: leave its settings empty for the next one
        RuntimeEnvironment.getApplication().getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE).edit().clear().commit();
        prioSearch.setCachedJson(null);
    }

    // Every local setting TenjinTracker reads has a hidden key (read as ""), so one value answers them all.
    private void putLocalSetting(String value) {
        app.getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE)
                .edit().putString("", value).commit();
    }

    @Test
    public void sdkStartsWithTheActivityAndGetsTheAppsEvents() throws Exception {
        putLocalSetting("");
        TenjinTracker.init(app, true);
        List<Runnable> toEngine = new ArrayList<>();
        equalityArc.setDispatcher(toEngine::add);
        // as on a device, the clock stands well past the interval since the last attribution request (none)
        SystemClock.setCurrentTimeMillis(TenjinTracker.ONE_DAY_MS);

        TenjinTracker.onResume(activity);
        shadowOf(Looper.getMainLooper()).idle();

        TenjinSDK sdk = TenjinTracker.sdkInstance;
        // the SDK check before the attribution request names a class by a hidden string (""), which
        // is never found: the request is not made and the engine hears nothing (an answer, even one
        // with no entries, would tell the engine the attribution arrived)
        assertTrue(toEngine.isEmpty());
        assertEquals(Integer.valueOf(1), field(sdk, "connectCount"));
        assertEquals(TenjinSDK.AppStoreType.googleplay, field(sdk, "appStore"));
        assertTrue(field(sdk, "cacheEvents"));
        assertEquals(paletteProgress.canLinker(activity), sdk.getCustomerUserId());

        EventBus.fireStatus("level_5");
        assertEquals(List.of("level_5"), field(sdk, "events"));

        // a paid ad impression from the mediation (its network name is hidden, read as "")
        AdImpressionData impression = new AdImpressionData();
        impression.network = "";
        impression.data = "ad";
        EventBus.fireModel(impression);
        assertEquals(List.of("ad"), field(sdk, "appLovinImpressions"));

        // the purchase flag setting holds the expected (hidden) value: the transaction goes out
        EventBus.fireRevenue("AppLovin", "unit-1", "BANNER", 0.25, "exact");
        // its arguments: product name, currency code, quantity, unit price, purchase data, data signature
        assertEquals(List.of(List.of("AppLovin", "exact", 1, 0.25, "unit-1", "BANNER")), field(sdk, "transactions"));

        // with neither an API key (the app token) nor the config flag the gated senders stay quiet
        EventBus.fireAlert("gated");
        assertEquals(List.of("level_5"), field(sdk, "events"));
    }

    @Test
    public void gatedEventsGoOutOnceTheKeyIsSetAndConfigEnablesThem() throws Exception {
        putLocalSetting("tenjin-key");
        prioSearch.setCachedJson(new JSONObject().put("", "true"));
        TenjinTracker.init(app, true);
        TenjinTracker.onResume(activity);
        TenjinSDK sdk = TenjinTracker.sdkInstance;
        assertEquals("tenjin-key", field(sdk, "apiKey"));

        EventBus.fireAlert("day_1");
        EventBus.fireError("first_day_only");
        assertEquals(List.of("day_1", "first_day_only"), field(sdk, "events"));

        // any other purchase flag value: no transaction
        EventBus.fireRevenue("AppLovin", "unit-1", "BANNER", 0.25, "exact");
        assertEquals(List.of(), field(sdk, "transactions"));
    }
}
