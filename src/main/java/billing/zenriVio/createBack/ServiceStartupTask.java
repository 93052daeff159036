/*
 * Runnable that brings up the framework on a given GameActivity. It starts the framework service,
 * builds the overlay layout, then applies activity flags and initializes equalityArc with the
 * activity. Each of the first two steps sits in its own try block that catches Throwable, logs the
 * error and sends a tracking event, so a failure in one does not stop the next. The last two calls
 * are outside any try, so their exceptions propagate to whatever runs the task.
 */
package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.equalityArc;
import zenriVio.vxhup.text.DebugLog;
import app.sybeNo.palette.enBreakpoint.EventTracker;

class ServiceStartupTask implements Runnable {

    final GameActivity framework;

    ServiceStartupTask(GameActivity gameActivity) {
        framework = gameActivity;
    }

    @Override
    public void run() {
        try {
            // Catching Throwable rather than Exception also lets Errors from service startup fall
            // through to the overlay step.
            framework.initFrameworkService();
        } catch (Throwable e) {
            DebugLog.error(ByteDecoder.decodeLeadingKey((byte) 75, new byte[]{}, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 75, new byte[]{}) + e.getMessage());
            EventTracker.trackEvent(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 75), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 75, new byte[]{}) + e.getMessage());
        }

        try {
            DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 75, new byte[]{}, new byte[]{}), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 75, new byte[]{}));
            equalityArc.createOverlayLayout(framework);
        } catch (Throwable e) {
            DebugLog.error(ByteDecoder.decodeLeadingKey((byte) 75, new byte[]{}, new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 75) + e.getMessage());
            EventTracker.trackEvent(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 75), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 75) + e.getMessage());
        }
        DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 75, new byte[]{}, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) 75, new byte[]{}, new byte[]{}));
        // These two calls run even if both earlier steps failed.
        equalityArc.applyActivityFlags(framework);
        equalityArc.initWithActivity(framework);
    }
}
