package app.ads.loader;

// Owned runnable invoking callback reset logic.
class CallbackRunnable implements Runnable {
    final AdNetworkAdapter target;

    CallbackRunnable(AdNetworkAdapter target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.onRetriesReset();
    }
}
