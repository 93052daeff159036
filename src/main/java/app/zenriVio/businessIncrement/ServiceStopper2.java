package app.zenriVio.businessIncrement;

class ServiceStopper2 implements Runnable {

    final UiDispatchTask owner;

    ServiceStopper2(final UiDispatchTask uiDispatchTask) {
        owner = uiDispatchTask;
    }

    @Override
    public void run() {
        CoverBridge.coverHelper.start(false);
    }
}
