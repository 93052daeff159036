package telraRex.prefixIterationSou.funcMessage;

import static app.sybeNo.StandInState.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.tenjin.android.TenjinSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import app.sybeNo.StandInState;
import app.sybeNo.events.TenjinTracker;
import app.sybeNo.palette.paletteProgress;
import billing.zenriVio.createBack.GameStart;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class evFeatComTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        paletteProgress.init(app);
        // the purchase flag (a hidden key, read as "") holds the expected hidden value
        app.getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE)
                .edit().putString("", "").commit();
        GameStart.start();
        TenjinTracker.sdkInstance = null;
        StandInState.clear(TenjinSDK.class);
        TenjinTracker.init(app, true);
    }

    @After
    public void tearDown() {
        // paletteProgress keeps its context across tests: leave its settings empty for the next one
        RuntimeEnvironment.getApplication().getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void engineCallsReachTheBusConsumersAndTheTracker() throws Exception {
        evFeatCom.reportStatus("net_error", 2);
        evFeatCom.recordUsage("AppLovin", "unit-7", "INTER", 1.5, "estimated");
        Instance.getInstance().countPageView("shop");
        evFeatCom.patternDot("level_won", "stars_3");
        shadowOf(Looper.getMainLooper()).idle();

        TenjinSDK sdk = TenjinTracker.sdkInstance;
        // the log line, the page view and its first-view milestone (a hidden name, read as "")
        assertEquals(List.of("net_error", "shop", ""), field(sdk, "events"));
        // the transaction's arguments: product name, currency code, quantity, unit price, purchase data, data signature
        assertEquals(List.of(List.of("AppLovin", "estimated", 1, 1.5, "unit-7", "INTER")), field(sdk, "transactions"));
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(l -> l.msg.equals("level_won stars_3")));
    }
}
