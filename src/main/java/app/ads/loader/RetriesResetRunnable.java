package app.ads.loader;

// Runs the module's hook for the retries starting afresh.
class RetriesResetRunnable implements Runnable {
    final AdNetworkAdapter target;

    RetriesResetRunnable(AdNetworkAdapter target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.onRetriesReset();
    }
}
