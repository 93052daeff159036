/*
 * Static entry points that move splash-screen work onto the UI thread of the activity returned by
 * equalityArc.getActivity. baseRa posts a SplashShowTask to show the screen. magicPer logs a
 * warning and posts a ProgressTask to advance it. The two tasks share the package-level
 * splashScreen field, so a progress call has an effect only after a splash screen has been stored
 * there.
 */
package app.sybeNo.palette.paletteCopy;

import android.app.Activity;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.equalityArc;
import telraRex.sybeNo.butIde.image.SplashScreen;
import zenriVio.vxhup.text.DebugLog;

public class foConnectionRandom {

    private static final String TAG = "foConnectionRandom";

    /**
     * Package-private static shared with the posted tasks. It is read and written only from
     * runOnUiThread callbacks, so access stays on the main thread.
     */
    static SplashScreen splashScreen;

    public static void baseRa() {
        Activity activity = equalityArc.getActivity();

        // With no current activity there is no UI thread to post to, and the call is silently
        // dropped.
        if (activity != null) {
            activity.runOnUiThread(new SplashShowTask(activity));
        }
    }

    /**
     * The warning is logged on the calling thread, before any check for an activity.
     */
    public static void magicPer() {

        DebugLog.warn(
                ByteDecoder.decodeLeadingKey(
                        (byte) 80,
                        new byte[]{},
                        new byte[]{}),
                ByteDecoder.decodeLeadingKey(
                        (byte) 80,
                        new byte[]{},
                        new byte[]{})
        );

        // The activity is fetched again here rather than cached, so each call posts to whichever
        // activity is current at that moment.
        Activity activity = equalityArc.getActivity();

        if (activity != null) {
            activity.runOnUiThread(new ProgressTask(activity));

        }
    }

}
