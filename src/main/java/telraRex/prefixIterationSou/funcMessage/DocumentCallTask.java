/*
 * Runnable that logs a line ending in the stored document string, passes that string to
 * ListenerRegistry.notifyEvent, then hands it to EventTracker.trackSimple.
 */
package telraRex.prefixIterationSou.funcMessage;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import app.sybeNo.palette.enBreakpoint.EventTracker;
import app.sybeNo.palette.lifecycle.ListenerRegistry;

class DocumentCallTask implements Runnable {
    final String document;

    DocumentCallTask(String documentName) {
        this.document = documentName;
    }

    @Override
    public void run() {
        DebugLog.info(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 29, new byte[]{}),
                ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 29) + document);

        ListenerRegistry.notifyEvent(document);

        // Tracking errors are caught and only their message is logged, so the notification above
        // stands and the exception does not escape run on the UI thread.
        try {
            EventTracker.trackSimple(document, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 29));
        } catch (Exception exception) {
            DebugLog.info(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 29, new byte[]{}), exception.getMessage());
        }
    }
}
