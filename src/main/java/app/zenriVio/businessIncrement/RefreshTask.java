/*
 * Runnable that calls CoverBridge.coverHelper.start(false) when it runs.
 */
package app.zenriVio.businessIncrement;

class RefreshTask implements Runnable {
    final UiDispatchTask task;

    RefreshTask(UiDispatchTask uiDispatchTask) {
        this.task = uiDispatchTask;
    }

    @Override
    public void run() {
        CoverBridge.coverHelper.start(false);
    }
}
