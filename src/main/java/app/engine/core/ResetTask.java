package app.engine.core;

class ResetTask implements Runnable {

    final Controller owner;

    ResetTask(Controller owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        StatusReporter.report(2);
        AppRuntime.setActive(false);
    }
}
