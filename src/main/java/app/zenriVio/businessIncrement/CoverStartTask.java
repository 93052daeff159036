/*
 * A Runnable that starts CoverBridge's shared cover helper, passing false, each time it runs.
 */
package app.zenriVio.businessIncrement;

class CoverStartTask implements Runnable {

    final UiDispatchTask owner;

    CoverStartTask(final UiDispatchTask uiDispatchTask) {
        owner = uiDispatchTask;
    }

    @Override
    public void run() {
        CoverBridge.coverHelper.start(false);
    }
}
