/*
 * Reports the page a crash happened on. When crashReportEnabled and reportEnabled are both set and
 * a page is on the stack, the top page goes to submitInternal with the tracker's reportLevel and
 * reportLimit. EventTracker's uncaught-exception handler runs it before the previous handler.
 */
package app.sybeNo.palette.enBreakpoint;

import android.content.Context;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class CrashPageReporter implements Runnable {
    final EventTracker manager;
    final Context appContext;

    CrashPageReporter(EventTracker manager, Context appContext) {
        this.manager = manager;
        this.appContext = appContext;
    }

    @Override
    public void run() {
        try {
            if (manager.crashReportEnabled && manager.reportEnabled) {
                // 如果页面堆栈队列不空，则上报
                if (!manager.isPageStackEmpty()) {
                    DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 0x44,new byte[]{}, new byte[]{}),ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0x44, new byte[]{}));
                    String currentPage = manager.getCurrentPage();
                    String eventType = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x44);
                    manager.submitInternal(appContext, eventType, currentPage, false, manager.reportLevel, manager.reportLimit);
                } else {
                    // 页面堆栈队列为空时只记录日志
                    DebugLog.warn(ByteDecoder.decodeLeadingKey((byte) 0x44,new byte[]{}, new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x44));
                }
            }
        } catch (Exception e) {
            // Any exception is logged at fatal level, with a null message written as empty text,
            // so the crash path goes on.
            DebugLog.fatal(ByteDecoder.decodeLeadingKey((byte) 0x44, new byte[]{}, new byte[]{}), null == e.getMessage() ? "" : e.getMessage());
        }
        // Runs even when reporting is off or an exception was caught, and keeps the session
        // duration in lastRecordTime.
        EventTracker.afterExitCheck(manager, appContext);
    }
}
