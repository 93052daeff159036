package draneFen.iteImmeAs.modBitPro;

import static org.junit.Assert.assertThrows;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import billing.zenriVio.createBack.GameActivity;

@RunWith(RobolectricTestRunner.class)
public class callSlTest {

    /** The sensor service's name is a hidden string: the motion sensors can't be had. */
    @Test
    public void theMotionSensorsFailWithoutTheirServiceName() {
        Activity activity = Robolectric.buildActivity(GameActivity.class).create().get();

        assertThrows(NullPointerException.class, () -> new callSl(activity));
    }
}
