/*
 * Runnable that the UI thread runs to advance the shared splash screen's progress.
 * foConnectionRandom.magicPer posts it with the current activity. It reads the static splashScreen
 * field that SplashShowTask is expected to fill. It logs a warning and then calls updateProgress,
 * but only while a splash screen exists and the activity is still live.
 */
package app.sybeNo.palette.paletteCopy;

import android.app.Activity;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class ProgressTask implements Runnable {

    final Activity activity;

    ProgressTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Both checks are needed because the task may run after the activity began finishing or
        // before any splash screen was stored; in either case it does nothing.
        if (foConnectionRandom.splashScreen != null && !activity.isFinishing()) {

            DebugLog.warn(
                    ByteDecoder.decodeLeadingKey(
                            (byte) 39,
                            new byte[]{},
                            new byte[]{}),
                    ByteDecoder.decodeSalted(
                            new byte[]{},
                            new byte[]{},
                            (byte) 39));
            foConnectionRandom.splashScreen.updateProgress();
        }
    }
}
