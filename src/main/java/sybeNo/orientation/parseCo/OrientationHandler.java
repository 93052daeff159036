/*
 * Turns tilt-angle messages into debounced screen-orientation requests on an activity. Each
 * message with code 888 carries an angle in arg1 and a lock flag in arg2, and the angle counts
 * only while arg2 is 0. A tilt must stay in the same angle band across messages for more than 500
 * ms before the requested orientation changes. lastState and lastChangeTime carry that band and
 * its start time from one message to the next.
 */
package sybeNo.orientation.parseCo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

import zenriVio.vxhup.text.DebugLog;
import app.sybeNo.palette.equalityArc;

public class OrientationHandler extends Handler {
    private static final String logTag = "";

    private static final int DEBOUNCE_MS = 500;
    private static final int STATE_NONE     = -1;
    private static final int STATE_PORTRAIT = 0;
    private static final int STATE_LANDSCAPE = 1;

    private int lastState = STATE_NONE;
    private long lastChangeTime = 0;

    private Activity activity;

    public OrientationHandler(Activity act) {
        activity = act;
    }



    @Override
    public void handleMessage(Message msg) {
        // While equalityArc.isReady is true, every message is dropped, and the base handleMessage
        // is not called either.
        if(equalityArc.isReady)
            return;
        if (msg.what == 888) {
            int angle = msg.arg1;
            int mode = msg.arg2;
            // arg2 is 0 while the sensor listener is locked
            if (mode == 0) {
                // Example: a message with angle 90 at t=1000 only records the band, one at t=1400
                // does nothing, and one at t=1600 is 600 ms in and requests reverse landscape.
                // Every later message in the band repeats the request, because lastChangeTime is
                // not reset.
                if (angle > 45 && angle < 135) {
                    if (lastState != STATE_LANDSCAPE) {
                        lastState = STATE_LANDSCAPE;
                        lastChangeTime = System.currentTimeMillis();
                    } else {
                        if (System.currentTimeMillis() - lastChangeTime > DEBOUNCE_MS) {
                            try {
                                activity.setRequestedOrientation(
                                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            } catch (Exception e) {
                                DebugLog.info(logTag,e.getMessage());
                            }
                        }
                    }
                } else if (angle > 225 && angle < 315) {
                    // Angles in the 225–315 band request plain SCREEN_ORIENTATION_LANDSCAPE after
                    // the same debounce.
                    if (lastState != STATE_PORTRAIT) {
                        lastState = STATE_PORTRAIT;
                        lastChangeTime = System.currentTimeMillis();
                    } else {
                        if (System.currentTimeMillis() - lastChangeTime > DEBOUNCE_MS) {
                            try {
                                activity.setRequestedOrientation(
                                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            } catch (Exception e) {
                                DebugLog.info(logTag,e.getMessage());
                            }
                        }
                    }
                } else {
                    // Angles outside both bands clear the band so the debounce starts over; this
                    // includes the -1 the listener sends for a device lying flat.
                    if (lastState != STATE_NONE) {
                        lastState = STATE_NONE;
                        lastChangeTime = System.currentTimeMillis();
                    }
                }
            } else {
                if (lastState != STATE_NONE) {
                    lastState = STATE_NONE;
                    lastChangeTime = System.currentTimeMillis();
                }

            }
        }
        super.handleMessage(msg);
    }
}
