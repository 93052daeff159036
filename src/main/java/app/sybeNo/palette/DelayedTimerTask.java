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
            if (OverlayController.pendingTask != null)
                OverlayController.handler.removeCallbacks(OverlayController.pendingTask);

            if (OverlayController.pendingItems != null) {
                if (!OverlayController.initialized) {
                    OverlayController.pendingItems.add(Long.valueOf(OverlayController.elapsedMark));
                    OverlayController.pendingItems.add(Long.valueOf(0L));
                    OverlayController.initialized = true;
                }

                long[] elapsed = new long[OverlayController.pendingItems.size()];
                OverlayController.totalElapsed = 0;
                for (int i = 0; i < OverlayController.pendingItems.size(); i++) {
                    elapsed[i] = (Long) OverlayController.pendingItems.get(i);
                    OverlayController.totalElapsed += (Long) OverlayController.pendingItems.get(i);
                }

                for (int i = 0; i < OverlayController.overrideMode; i++)
                    OverlayController.totalElapsed -= elapsed[i];

                if (OverlayController.handler == null)
                    OverlayController.handler = new Handler();

                if (OverlayController.pendingTask != null)
                    OverlayController.handler.removeCallbacks(OverlayController.pendingTask);

                OverlayController.pendingTask = new ElapsedRunnable(this, elapsed);
                OverlayController.handler.postDelayed(OverlayController.pendingTask, delayMillis);

            }
        }
        catch (Exception e) {
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-10, new byte[]{}),
                    ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-10, new byte[]{})
                            + e.getMessage());
            DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte)-10, new byte[]{}),
                    e.getMessage());
        }
    }
}
