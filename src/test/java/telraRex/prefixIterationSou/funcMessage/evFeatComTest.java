package telraRex.prefixIterationSou.funcMessage;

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

import app.sybeNo.events.TenjinTracker;
import app.sybeNo.palette.paletteProgress;
import billing.zenriVio.createBack.GameStart;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class evFeatComTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        paletteProgress.init(app);
        // the purchase flag (a hidden key, read as "") holds the expected hidden value
        app.getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE)
                .edit().putString("", "").commit();
        GameStart.start();
        TenjinTracker.sdkInstance = null;
        TenjinSDK.reset();
        TenjinTracker.init(app, true);
    }

    @After
    public void tearDown() {
        // paletteProgress keeps its context across tests: leave its settings empty for the next one
        RuntimeEnvironment.getApplication().getSharedPreferences(paletteProgress.class.getName(), Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void engineCallsReachTheBusConsumersAndTheTracker() {
        evFeatCom.reportStatus("net_error", 2);
        evFeatCom.recordUsage("AppLovin", "unit-7", "INTER", 1.5, "estimated");
        Instance.getInstance().countPageView("shop");
        evFeatCom.patternDot("level_won", "stars_3");
        shadowOf(Looper.getMainLooper()).idle();

        TenjinSDK sdk = TenjinTracker.sdkInstance;
        // the log line, the page view and its first-view milestone (a hidden name, read as "")
        assertEquals(List.of("net_error", "shop", ""), sdk.getEvents());
        TenjinSDK.Transaction t = sdk.getTransactions().get(0);
        assertEquals("AppLovin", t.productName);
        assertEquals(1.5, t.unitPrice, 0);
        assertEquals("unit-7", t.purchaseData);
        assertEquals("INTER", t.dataSignature);
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream().anyMatch(l -> l.msg.equals("level_won stars_3")));
    }
}
