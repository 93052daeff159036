package app.core.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.loader.AdNetworkAdapter;
import app.zenriVio.businessIncrement.TestNetwork;
import app.zenriVio.businessIncrement.serializationSourQualified;
import draneFen.iteImmeAs.modBitPro.conGame;

@RunWith(RobolectricTestRunner.class)
public class ServiceLifecycleTest {

    @Test
    public void theModulesFollowTheActivityThroughPauseResumeStopAndDestroy() {
        serializationSourQualified.modules.clear();
        conGame activity = Robolectric.buildActivity(conGame.class).setup().get();
        serializationSourQualified.currentActivity = activity;
        TestNetwork module = new TestNetwork("m").started();
        serializationSourQualified.modules.put(module.getName(), module);
        module.loaded(AdNetworkAdapter.TYPE_APP_OPEN, 0.2);
        shadowOf(Looper.getMainLooper()).idle();

        ServiceLifecycle.pauseAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(module.displaying);

        ServiceLifecycle.resumeAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(module.displaying);

        ServiceLifecycle.stopAll();
        assertFalse(module.hasQueuedItems(-1, AdNetworkAdapter.TYPE_APP_OPEN));

        ServiceLifecycle.terminate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(module.initialized);
    }
}
