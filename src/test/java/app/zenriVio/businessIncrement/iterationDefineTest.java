package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.loader.AdNetworkAdapter;
import draneFen.iteImmeAs.modBitPro.conGame;

@RunWith(RobolectricTestRunner.class)
public class iterationDefineTest {
    private TestNetwork module;

    @Before
    public void registerAModule() {
        serializationSourQualified.modules.clear();
        AdNetworkAdapter.enabled = false;
        serializationSourQualified.currentActivity = Robolectric.buildActivity(conGame.class).setup().get();
        module = new TestNetwork("m").started();
        serializationSourQualified.modules.put(module.getName(), module);
    }

    @Test
    public void aReadyRewardedAdIsShownAndItsRewardReported() {
        module.loaded(AdNetworkAdapter.TYPE_REWARDED, 0.9);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(iterationDefine.backwardFla());

        iterationDefine.efficientEfficiencySu();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(AdNetworkAdapter.TYPE_REWARDED), module.shows);

        module.earned(AdNetworkAdapter.TYPE_REWARDED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(AdNetworkAdapter.TYPE_REWARDED), module.rewards);
    }

    @Test
    public void withoutALoadedRewardedAdNothingIsShown() {
        iterationDefine.efficientEfficiencySu();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(module.shows.isEmpty());
        assertTrue(module.rewards.isEmpty());
    }
}
