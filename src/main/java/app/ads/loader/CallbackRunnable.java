package app.ads.loader;

// Owned runnable invoking callback reset logic.
class CallbackRunnable implements Runnable {
    final BaseAdController target;

    CallbackRunnable(BaseAdController target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.onReset2();
    }
}
