/*
 * Makes sure a loading screen is shown on the given activity, keeping it in the shared
 * foConnectionRandom.splashScreen field. A screen held for another activity is released and
 * rebuilt, so the field always ends up bound to the current activity. If that screen is not yet
 * showing, it is shown. Otherwise it is left as is and an info line is logged.
 */
package app.sybeNo.palette.paletteCopy;

import android.app.Activity;

import app.ads.codec.ByteDecoder;

import telraRex.sybeNo.butIde.image.SplashScreen;
import zenriVio.vxhup.text.DebugLog;

class SplashShowTask implements Runnable {

    final Activity activity;

    SplashShowTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        DebugLog.warn(
                ByteDecoder.decodeLeadingKey(
                        (byte) 39,
                        new byte[]{},
                        new byte[]{}),
                ByteDecoder.decodeSalted(
                        new byte[]{},
                        new byte[]{},
                        (byte) 39)
        );

        // a loading screen built on an earlier activity is released and built anew on this one
        if (foConnectionRandom.splashScreen != null && foConnectionRandom.splashScreen.getActivity() != activity) {
            foConnectionRandom.splashScreen.release();
            // Clearing the field lets the null check below build the replacement on this activity.
            foConnectionRandom.splashScreen = null;
        }
        // This is also reached on first use, when no screen exists yet.
        if (foConnectionRandom.splashScreen == null)
            foConnectionRandom.splashScreen = new SplashScreen(activity, "", ByteDecoder.decodeTrailingKey(
                    new byte[]{
                    },
                    (byte) 39,
                    new byte[]{
                    }
            ));
        if (foConnectionRandom.splashScreen != null && !foConnectionRandom.splashScreen.isShowing()) {

            DebugLog.warn(
                    ByteDecoder.decodeLeadingKey(
                            (byte) 39,
                            new byte[]{},
                            new byte[]{}),
                    ByteDecoder.decodeTrailingKey(
                            new byte[]{
                            },
                            (byte) 39,
                            new byte[]{
                            }
                    ));

            // Show is called only for a screen that is not already showing, so a second run while
            // it shows does not call show again.
            foConnectionRandom.splashScreen.show();
        } else {

            DebugLog.info(
                    ByteDecoder.decodeLeadingKey(
                            (byte) 39,
                            new byte[]{},
                            new byte[]{}),
                    ByteDecoder.decodeSalted(
                            new byte[]{},
                            new byte[]{},
                            (byte) 39)
            );
        }
    }
}
