/*
 * Drives EnvironmentChecker with a Robolectric activity and shadowed system services. The
 * foreground check follows the importance of the single process handed to the shadow
 * ActivityManager, and the network check follows whether the shadow ConnectivityManager has an
 * active network.
 */
package zenriVio.vxhup.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentCheckerTest {

    @Test
    public void foregroundAndNetworkFollowTheDevice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The test expects flushDeBut to give Build.VERSION.SDK_INT of the Robolectric run.
        assertEquals(Build.VERSION.SDK_INT, EnvironmentChecker.flushDeBut());

        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                activity.getPackageName(), 1, new String[0]);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Collections.singletonList(process));
        assertTrue(EnvironmentChecker.isAppInForeground(activity));
        // The test relies on the shadow keeping this same process object, so changing its
        // importance is enough to change the next answer without calling setProcesses again.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        assertFalse(EnvironmentChecker.isAppInForeground(activity));

        assertTrue(EnvironmentChecker.isNetworkAvailable(activity));
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's default active network counts as available; clearing it is expected to
        // turn the answer to false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(EnvironmentChecker.isNetworkAvailable(activity));
    }
}
