/*
 * Clears PendingTaskQueue.waiting first, then calls processQueue, so processing sees the flag
 * already cleared.
 */
package app.zenriVio.businessIncrement;

class ResetFlagTask implements Runnable {
    ResetFlagTask() {
    }

    @Override
    public void run() {
        PendingTaskQueue.waiting = false;
        PendingTaskQueue.processQueue();
    }
}
