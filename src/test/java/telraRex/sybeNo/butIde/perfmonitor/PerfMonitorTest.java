package telraRex.sybeNo.butIde.perfmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PerfMonitorTest {

    @Test
    public void staysOffAndMemoryLookupsFailOnTheHiddenServiceName() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        // the on/off flag compares two hidden values; the settings store holds none, so it is off
        PerfMonitor.onActivityCreated(activity, null);
        assertFalse(PerfMonitor.enabled);

        PerfMonitor.recordSample(activity, "", "");
        assertNull(PerfMonitor.pendingLines);
        assertEquals("", PerfMonitor.getProcessMemory(activity));
        try {
            PerfMonitor.getSystemMemory(activity);
            fail();
        } catch (NullPointerException expected) {
            // the service lookup sits outside the method's try
        }
        PerfMonitor.stop();
    }
}
