package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.loader.AdNetworkAdapter;
import sybeNo.orientation.parseCo.OrientationManager;

@RunWith(RobolectricTestRunner.class)
public class TaskHostTest {

    @Test
    public void theLaunchAdIsShownUntilTheLaunchTimeoutThenRefused() {
        assumeFalse(OrientationManager.isPortraitLocked());
        serializationSourQualified.modules.clear();
        AdNetworkAdapter.enabled = false;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TestNetwork module = new TestNetwork("m").started();
        serializationSourQualified.modules.put(module.getName(), module);
        module.loaded(AdNetworkAdapter.TYPE_LANDSCAPE, 0.2);
        shadowOf(Looper.getMainLooper()).idle();
        TaskHost host = TaskHost.getInstance();
        host.attachTo(activity);
        host.launch();

        TaskHost.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(AdNetworkAdapter.TYPE_LANDSCAPE), module.shows);

        AdNetworkAdapter.enabled = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TaskHost.getDelay()));
        TaskHost.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, module.shows.size());
    }
}
