/*
 * Runs off the main thread to report one event for the current session. When the EventTracker
 * gives a session id, it sets the shared static launchTime and lastRecordTime if they are still
 * zero and submits the event with both times as strings. When no id is available, it adds one to
 * the tracker's errorCount and schedules a RetryRunnable on the main thread 200 ms later; once the
 * count goes past three, it logs an error and stops.
 */
package app.sybeNo.palette.enBreakpoint;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class RetryThread extends Thread {

    final EventTracker sessionManager;
    final Context context;

    RetryThread(EventTracker analytics, Context context) {
        this.sessionManager = analytics;
        this.context = context;
    }

    @Override
    public void run() {
        // The session id is fetched on this background thread.
        String sessionId = this.sessionManager.getSessionId(context);
        if(sessionId != null) {
            String eventName = ByteDecoder.decodeSalted(new byte[]{},
                    new byte[]{},
                    (byte) 68);
            // Zero means unset, so the first successful run fixes both times and later runs reuse
            // them.
            if(EventTracker.launchTime == 0L) {
                EventTracker.launchTime = System.currentTimeMillis();
            }
            if(EventTracker.lastRecordTime == 0L) {
                EventTracker.lastRecordTime = this.sessionManager.getSessionDuration();
            }

            this.sessionManager.submitEvent(this.context,
                    eventName,
                    sessionId,
                    true,
                    this.sessionManager.reportLevel,
                    0,
                    "" + EventTracker.launchTime,
                    "" + EventTracker.lastRecordTime);
        } else {
            // The count lives on the shared tracker and is not reset here, so failures add up
            // across runs.
            this.sessionManager.errorCount = this.sessionManager.errorCount + 1;
            DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}),
                    ByteDecoder.decodeSalted(new byte[]{},
                            new byte[]{},
                            (byte) 68) + this.sessionManager.errorCount);
            // Starting from zero, the first three failures each schedule a retry, and the fourth
            // stops without one.
            if(this.sessionManager.errorCount>3)
            {
                DebugLog.printError(ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}),
                        ByteDecoder.decodeLeadingKey((byte) 68, new byte[]{}, new byte[]{}) + this.sessionManager.errorCount);
                return;
            }
            // The Handler is bound to the main looper, so the RetryRunnable runs on the main
            // thread after 200 ms.
            Handler handler = new Handler(Looper.getMainLooper());
            RetryRunnable retryRunnable=new RetryRunnable(this);
            handler.postDelayed(retryRunnable, 200);
        }
    }
}
