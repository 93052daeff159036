/*
 * Checks how GameActivity's requested orientation is set. It ends portrait after create, and
 * OrientationManager.requestOrientation(true) switches it to landscape and locks it. updateRange
 * reports the surface size with the larger side as the width. An OrientationSensorListener built
 * on an OrientationHandler switches between landscape and reverse landscape from accelerometer
 * tilts, but only while locked. Each step idles the main looper before asserting, because the
 * changes are applied there.
 */
package sybeNo.orientation.parseCo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.sybeNo.palette.equalityArc;
import billing.zenriVio.createBack.GameActivity;

@RunWith(RobolectricTestRunner.class)
public class OrientationManagerTest {

    /**
     * Feeds one accelerometer reading that has only an x value, then idles the main looper so that
     * any orientation change it causes is applied.
     */
    private static void tilt(OrientationSensorListener listener, float x) {
        listener.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, 0f, 0f}).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void orientationIsAppliedOnCreateOnRequestAndFromTheSensor() throws Exception {
        Activity activity = Robolectric.buildActivity(GameActivity.class).create().get();

        // the activity's create applies the orientation, then the sensor service (a hidden name) is missing
        assertThrows(NullPointerException.class, () -> equalityArc.onActivityCreate(activity, null));
        // Portrait is applied before the exception is thrown, so it stays in force.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // the engine asks for landscape
        OrientationManager.requestOrientation(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(true, OrientationManager.isLandscapeLocked());

        // the engine's surface size: kept wide for the locked orientation
        OrientationManager.updateRange(480, 800);
        // 480 by 800 comes back as width 800 and height 480, because under the landscape lock the
        // larger side is the width.
        assertEquals(800, OrientationManager.getScreenWidth());
        assertEquals(480, OrientationManager.getScreenHeight());

        // the accelerometer turns the locked landscape around once the tilt has lasted 500 ms
        OrientationSensorListener listener = new OrientationSensorListener(new OrientationHandler(activity));
        listener.setLocked(true);
        // A first -9.8 reading only starts the timing; nothing changes until the same tilt is seen
        // again after the 550 ms sleep.
        tilt(listener, -9.8f);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        Thread.sleep(550);
        tilt(listener, -9.8f);
        // Negative x held that long gives reverse landscape; positive x held the same way brings
        // back plain landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, activity.getRequestedOrientation());
        tilt(listener, 9.8f);
        Thread.sleep(550);
        tilt(listener, 9.8f);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // unlocked, the sensor changes nothing
        listener.setLocked(false);
        tilt(listener, -9.8f);
        Thread.sleep(550);
        tilt(listener, -9.8f);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }
}
