/*
 * Calls RewardHelper.claimReward with an empty last argument and checks that neither the counter
 * key nor the signature key was written to RemoteConfig.
 */
package app.zenriVio.businessIncrement;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import telraRex.zenriVio.vxhup.prefs.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class RewardHelperTest {

    @Test
    public void theRewardCounterStoresNothingWhileItsDigestNameIsHidden() {
        RemoteConfig.init(RuntimeEnvironment.getApplication());

        RewardHelper.claimReward(5, 5, 0, "sig", "count", "");

        // A returned default of -1 or "none" means the key was never stored.
        assertEquals(-1, RemoteConfig.getInt("count", -1));
        assertEquals("none", RemoteConfig.getString("sig", "none"));
    }
}
