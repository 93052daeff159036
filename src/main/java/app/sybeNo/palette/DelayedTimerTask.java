/*
 * Turns the shared equalityArc.pendingItems list into a long array, sums it into totalDuration,
 * and posts a VibratePatternTask carrying the array on the shared handler after delayMillis. Any
 * earlier posted task is removed first, and a handler created here binds to the calling thread's
 * looper.
 */
package app.sybeNo.palette;

import android.app.Activity;
import android.os.Handler;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class DelayedTimerTask implements Runnable {

    final Activity                      activity;
    final boolean                       enabled;
    final long                          delayMillis;

    DelayedTimerTask( Activity activity, boolean enabled, long delayMillis )
    {
        this.activity = activity;
        this.enabled = enabled;
        this.delayMillis = delayMillis;
    }


    @Override
    public void run() {

        try {
            if (equalityArc.pendingTask != null)
                equalityArc.handler.removeCallbacks(equalityArc.pendingTask);

            if (equalityArc.pendingItems != null) {
                if (!equalityArc.initialized) {
                    // These are appended only once: elapsedMark and a trailing 0 join the list on
                    // the first run, and initialized keeps later runs from adding them again.
                    equalityArc.pendingItems.add(Long.valueOf(equalityArc.elapsedMark));
                    equalityArc.pendingItems.add(Long.valueOf(0L));
                    equalityArc.initialized = true;
                }

                long[] pattern = new long[equalityArc.pendingItems.size()];
                equalityArc.totalDuration = 0;
                for (int i = 0; i < equalityArc.pendingItems.size(); i++) {
                    pattern[i] = equalityArc.pendingItems.get(i);
                    equalityArc.totalDuration += equalityArc.pendingItems.get(i);
                }

                // The first overrideMode entries are taken back out of the total; e.g. items [100,
                // 200, 300] with overrideMode 1 give 600 - 100 = 500.
                for (int i = 0; i < equalityArc.overrideMode; i++)
                    equalityArc.totalDuration -= pattern[i];

                if (equalityArc.handler == null)
                    equalityArc.handler = new Handler();

                // The task is removed again just before posting, so only one pattern task stays
                // queued.
                if (equalityArc.pendingTask != null)
                    equalityArc.handler.removeCallbacks(equalityArc.pendingTask);

                equalityArc.pendingTask = new VibratePatternTask(this, pattern);
                equalityArc.handler.postDelayed(equalityArc.pendingTask, delayMillis);

            }
        }
        catch (Exception e) {
            // Any failure here, such as a null list item during unboxing, is only logged.
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-10, new byte[]{}),
                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-10, new byte[]{})
                            + e.getMessage());
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-10, new byte[]{}),
                    e.getMessage());
        }
    }
}
