/*
 * Converts accelerometer readings into a screen tilt angle and sends it to a handler as message
 * 888. arg1 holds the angle in degrees, from 0 to 359, or INVALID_ANGLE when the device lies near
 * flat. arg2 is MODE_NONE while locked and MODE_PORTRAIT otherwise.
 */
package sybeNo.orientation.parseCo;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public class OrientationSensorListener implements SensorEventListener {

    private static final String EMPTY_TAG = "";
    private static final int MODE_NONE = 0;
    private static final int MODE_LANDSCAPE = 2;
    private static final int MODE_PORTRAIT = 1;
    private boolean locked;
    private Handler handler;

    public static final int INVALID_ANGLE = -1;

    public OrientationSensorListener(Handler handler) {
        this.handler = handler;
    }


    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float x = -values[0];
        float y = -values[1];
        float z = -values[2];

        int result;
        // Only report an angle while the device is not held close to flat
        if ((x * x + y * y) * 4.0f >= z * z) {
            // The angle is reported only when the horizontal part is at least half the vertical
            // one, since x*x+y*y times 4 must reach z*z. atan2 gives radians, 57.29578 converts
            // them to degrees, and the loops wrap the result into 0..359. Example: negated x of
            // 9.8 and y of 0 give atan2 0, so the angle is 90.
            int orientation = 90 - Math.round((float) Math.atan2(-y, x) * 57.29578f);
            while (orientation >= 360) {
                orientation -= 360;
            }
            while (orientation < 0) {
                orientation += 360;
            }
            result = orientation;
        } else {
            result = INVALID_ANGLE;
        }
        if (null != handler) {
            boolean screenRotationLock = !locked;
            handler.obtainMessage(888, result, screenRotationLock ? MODE_PORTRAIT : MODE_NONE).sendToTarget();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
