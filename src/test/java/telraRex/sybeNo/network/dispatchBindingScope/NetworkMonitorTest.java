package telraRex.sybeNo.network.dispatchBindingScope;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import billing.zenriVio.createBack.GameStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkMonitorTest {

    @Test
    public void pollKeepsRunningButTheTransportCheckFailsOnTheHiddenServiceName() {
        Activity activity = GameStart.start();

        NetworkMonitor.onActivityCreated(activity, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // the device reports a connected network ...
        assertTrue(NetworkMonitor.isNetworkAvailable());
        // ... but the monitor asks for the connectivity service by a hidden name, gets none and
        // records "not connected"
        assertFalse(NetworkMonitor.isWifiConnected());
        assertFalse(NetworkMonitor.isConnected());
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
    }
}
