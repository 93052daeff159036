/*
 * Listens to the accelerometer, linear acceleration, gyroscope and magnetic field sensors and
 * keeps their latest readings. Linear acceleration and gyroscope rates go into the SensorData
 * holder. Accelerometer values go into the holder and accelValues, are remapped to the screen
 * orientation, and are posted through referSmart.postAccelerometer. Magnetometer values only land
 * in magnetValues. Callers register the motion sensors and the magnetometer separately, and
 * setSampleRate re-registers with a new period while keeping the magnetometer's registration
 * state.
 */
package draneFen.iteImmeAs.modBitPro;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import app.ads.codec.ByteDecoder;

public class callSl implements SensorEventListener {
    static final float SMOOTHING_FACTOR = 0.25F;
    private static final String logTag = "callSl";
    private final Context context;
    private final Sensor gyroscope;
    private final Sensor accelerometer;
    private final Sensor magnetometer;
    private final Sensor linearAccelSensor;
    private final SensorManager sensorManager;
    /**
     * Orientation of the default display, read once at construction. A nonzero value enables the
     * axis swaps in onSensorChanged.
     */
    private final int naturalOrientation;

    final float[] accelValues = new float[3];
    final float[] magnetValues = new float[3];

    /**
     * Sampling period in microseconds passed to registerListener; it stays 1 until setSampleRate
     * changes it.
     */
    private int sampleRateMicros = 1;
    /**
     * Records whether the magnetometer is registered so that setSampleRate can restore it.
     */
    private boolean magnetometerRegistered = false;
    private SensorData dataHolder = new SensorData(this);

    public static native void deductionMessageIl(float f, float f2, float f3, long j);

    public callSl(Context context) {
        this.context = context;
        this.sensorManager = (SensorManager) context.getSystemService(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -73));
        // getDefaultSensor returns null when the device lacks that sensor type.
        this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.magnetometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        this.linearAccelSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        this.gyroscope = this.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        this.naturalOrientation = ((WindowManager) context.getSystemService(ByteDecoder.decodeLeadingKey((byte) -73, new byte[]{}, new byte[]{}))).getDefaultDisplay().getOrientation();
    }

    public SensorData getDataHolder() {
        return this.dataHolder;
    }

    @Override // android.hardware.SensorEventListener
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void unregister() {
        // Removes this listener from every sensor it was registered for and clears the
        // magnetometer flag.
        this.magnetometerRegistered = false;
        this.sensorManager.unregisterListener(this);
    }

    public void registerMotionSensors() {
        this.sensorManager.registerListener(this, this.accelerometer, this.sampleRateMicros);
        this.sensorManager.registerListener(this, this.linearAccelSensor, this.sampleRateMicros);
        this.sensorManager.registerListener(this, this.gyroscope, this.sampleRateMicros);
    }

    public void registerMagnetometer() {
        this.magnetometerRegistered = true;
        this.sensorManager.registerListener(this, this.magnetometer, this.sampleRateMicros);
    }

    public void setSampleRate(float periodSeconds) {
        // Seconds are converted to microseconds; for example, 0.02 gives 20000.
        this.sampleRateMicros = (int) (periodSeconds * 1000000.0f);
        // The flag is saved before unregister clears it, so the magnetometer is registered again
        // only if it was registered before.
        boolean magnetometerWasRegistered = this.magnetometerRegistered;
        unregister();
        registerMotionSensors();
        if (magnetometerWasRegistered) {
            registerMagnetometer();
        }
    }

    @Override // android.hardware.SensorEventListener
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_LINEAR_ACCELERATION) {
            SensorVector linearAcceleration = this.dataHolder.linearAcceleration;
            float[] values = event.values;
            linearAcceleration.x = values[0];
            linearAcceleration.y = values[1];
            linearAcceleration.z = values[2];
        } else if (type == Sensor.TYPE_GYROSCOPE) {
            // Gyroscope rates arrive in radians per second and are stored in degrees; for example,
            // 1.0 becomes about 57.3.
            this.dataHolder.rotationRate.x = (float) Math.toDegrees(event.values[0]);
            this.dataHolder.rotationRate.y = (float) Math.toDegrees(event.values[1]);
            this.dataHolder.rotationRate.z = (float) Math.toDegrees(event.values[2]);
        } else if (type == Sensor.TYPE_ACCELEROMETER) {
            SensorVector acceleration = this.dataHolder.acceleration;
            float[] values = event.values;
            float x = values[0];
            acceleration.x = x;
            float y = values[1];
            acceleration.y = y;
            float z = values[2];
            acceleration.z = z;
            // A raw copy is kept here before the orientation remapping below changes x and y.
            this.accelValues[0] = x;
            this.accelValues[1] = y;
            this.accelValues[2] = z;
            // Remap axes when the current orientation differs from the display's natural one
            int orientation = this.context.getResources().getConfiguration().orientation;
            // Landscape with a nonzero natural orientation maps (x, y) to (-y, x); for example,
            // (1, 2) becomes (-2, 1).
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && this.naturalOrientation != 0) {
                float swapped = -y;
                y = x;
                x = swapped;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT && this.naturalOrientation != 0) {
                float swapped = y;
                y = -x;
                x = swapped;
            }
            int rotation = robProj.getActivity().getWindowManager().getDefaultDisplay().getRotation();
            // Rotations of 180 or 270 degrees negate both x and y after the swap; z is never
            // changed.
            if (rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270) {
                x = -x;
                y = -y;
            }
            // Only the remapped accelerometer values are posted, along with the event timestamp
            // unchanged.
            referSmart.postAccelerometer(x, y, z, event.timestamp);
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            float[] values = event.values;
            // Magnetometer readings are only stored here and are not posted.
            this.magnetValues[0] = values[0];
            this.magnetValues[1] = values[1];
            this.magnetValues[2] = values[2];
        }
    }
}
