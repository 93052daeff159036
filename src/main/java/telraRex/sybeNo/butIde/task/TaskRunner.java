/*
 * Runs one Task for a TaskScheduler and then calls the scheduler's runNext. A paused scheduler
 * puts background tasks back on the shared static queue with priority 0 and flags resumePending.
 * Otherwise the runnable runs between two logged timestamps. An exception is logged; unless the
 * task's propagate flag is set, the scheduler is marked stopped and the failure is rethrown.
 */
package telraRex.sybeNo.butIde.task;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class TaskRunner implements Runnable {

    final TaskScheduler executor;

    final Task task;

    TaskRunner(TaskScheduler executor, Task task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        // while the scheduler is paused, background tasks are re-queued instead of run
        if (executor.paused && task.isBackground()) {
            executor.resumePending = true;
            task.setPriority(0);
            DebugLog.warn(ByteDecoder.decode(new byte[]{}, new byte[]{}, (byte) 58),
                    ByteDecoder.decode(new byte[]{}, new byte[]{}, (byte) 58) + task.toString());
            TaskScheduler.taskQueue.add(task);
            // Returning here skips runNext, so this runner does not advance the scheduler.
            return;
        }
        long now = System.currentTimeMillis();
        DebugLog.warn(ByteDecoder.decode(new byte[]{}, new byte[]{}, (byte) 58),
                ByteDecoder.decode(new byte[]{}, new byte[]{}, (byte) 58)
                + now + ByteDecoder.decode(new byte[]{}, new byte[]{}, (byte) 58) + task.toString());
        try {
            task.getRunnable().run();
        } catch (Exception e) {
            DebugLog.error(ByteDecoder.decode(new byte[]{}, new byte[]{}, (byte) 58),
                    ByteDecoder.unmask(new byte[]{}, (byte) 58, new byte[]{}) + e.getMessage());
            if (!task.getPropagate()) {
                executor.stopped = true;
                // Only e.getCause() is wrapped, so an exception without a cause is rethrown with a
                // null cause. runNext is never reached.
                throw new RuntimeException(ByteDecoder.unmask(new byte[]{}, (byte) 58, new byte[]{}), e.getCause());
            }
        }
        // now is reused to hold the elapsed milliseconds of the task.
        now = System.currentTimeMillis() - now;
        DebugLog.warn(ByteDecoder.decode(new byte[]{}, new byte[]{}, (byte) 58),
                ByteDecoder.unmask(new byte[]{}, (byte) 58, new byte[]{}) + now
                + ByteDecoder.decode(new byte[]{}, new byte[]{}, (byte) 58) + task.toString());
        // This is reached after a normal run, or after an exception that was swallowed because
        // propagate is true.
        executor.runNext();
    }

}
