/*
 * Decouples log writing from callers: enqueue puts records on an unbounded blocking queue, and one
 * background thread launched by start takes them in arrival order and hands each record's
 * timestamp, level, message and tag to the FileLogger's writeEntry. Records enqueued before start
 * stay buffered until the worker runs. The running flag, guarded by this object's lock, stops
 * start from launching a second worker and is cleared when the worker is interrupted, so a later
 * start can launch a replacement.
 */
package zenriVio.vxhup.text;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.ads.codec.ByteDecoder;

class LogWriteQueue implements Runnable {
    final FileLogger logger;
    private BlockingQueue<LogRecord> queue;
    private volatile boolean running;

    LogWriteQueue(FileLogger fileLogger) {
        logger = fileLogger;
        queue = new LinkedBlockingQueue<>();
    }

    void enqueue(LogRecord record) {
        try {
            // The queue has no capacity bound, so put waits only if interrupted; an interrupt
            // drops this record after logging the exception message.
            queue.put(record);
        } catch (InterruptedException e) {
            DebugLog.error(
                    ByteDecoder.decodeTrailingKey(
                            new byte[]{},
                            (byte)
                                    82,
                            new byte[]{}),
                    e.getMessage()
            );
        }
    }

    void start() {
        synchronized (this) {
            if (!running) {
                new Thread(this).start();
                running = true;
            }
        }
    }

    @Override
    public void run() {
        while (true) {
            try {
                LogRecord record = queue.take();
                if (record == null) {
                    return;
                }
                this.logger.writeEntry(
                        record.ts,
                        record.level,
                        record.msg,
                        record.tag);
            } catch (InterruptedException e) {
                DebugLog.error(
                        ByteDecoder.decodeTrailingKey(
                                new byte[]{},
                                (byte)
                                        82,
                                new byte[]{}),
                        e.getMessage()
                );
                synchronized(this) {
                    this.running = false;
                    return;
                }
            }
        }
    }

    boolean isRunning() {
        boolean z;
        synchronized (this) {
            z = running;
        }
        return z;
    }
}
