/*
 * Plays a vibration pattern taken from equalityArc's shared static list, first removing any
 * pending handler callback. On the first run it appends elapsedMark and a zero. It then copies the
 * list into an array while summing totalDuration, and subtracts the first overrideMode segments.
 * startTime records the start, and errors are logged rather than thrown.
 */
package app.sybeNo.palette;

import android.app.Activity;
import android.os.Vibrator;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class VibrateTask implements Runnable {
    final Activity activity;
    final boolean repeat;

    VibrateTask(Activity activity, boolean repeat) {
        this.activity = activity;
        this.repeat = repeat;
    }


    @Override
    public void run() {
        try {
            if (equalityArc.pendingTask != null) {
                equalityArc.handler.removeCallbacks(equalityArc.pendingTask);
            }
            if (equalityArc.pendingItems != null) {
                // The initialized flag makes the two trailing entries get appended only once while
                // it stays true.
                if (!equalityArc.initialized) {
                    equalityArc.pendingItems.add(equalityArc.elapsedMark);
                    equalityArc.pendingItems.add(0L);
                    equalityArc.initialized = true;
                }
                long[] pattern = new long[equalityArc.pendingItems.size()];
                equalityArc.totalDuration = 0;
                for (int i = 0; i < equalityArc.pendingItems.size(); i++) {
                    pattern[i] = equalityArc.pendingItems.get(i);
                    equalityArc.totalDuration += equalityArc.pendingItems.get(i);
                }
                // leave the leading segments out of the total
                for (int i = 0; i < equalityArc.overrideMode; i++) {
                    // Example: entries {100, 200, 300} with overrideMode 1 give totalDuration 500.
                    // An overrideMode beyond the array length throws, and the outer catch logs it.
                    equalityArc.totalDuration -= pattern[i];
                }
                try {
                    Vibrator vibrator = (Vibrator) activity.getSystemService(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0xF6, new byte[]{}));
                    vibrator.cancel();
                    // Repeat index 0 loops the whole pattern; -1 plays it once.
                    vibrator.vibrate(pattern, repeat ? 0 : -1);
                } catch (NullPointerException e) {
                    DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0xF6, new byte[]{}), e.getMessage());
                }
                equalityArc.startTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0xF6, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) 0xF6, new byte[]{}, new byte[]{}) + e.getMessage());
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0xF6, new byte[]{}), e.getMessage());
        }
    }
}
