package app.sybeNo.palette.enBreakpoint;

/**
 * Starts the session-id lookup of a {@link RetryThread} again.
 */
class RetryRunnable implements Runnable {
    final RetryThread owner;

    RetryRunnable(RetryThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        new RetryThread(owner.sessionManager, owner.context).start();
    }
}
