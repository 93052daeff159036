/*
 * Runnable that reports status 2 through StatusReporter, then calls AppHolder.setActive(false), in
 * that order.
 */
package app.engine.core;

import engine.base.host.AppHolder;

class ResetTask implements Runnable {

    final Controller owner;

    ResetTask(Controller owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        StatusReporter.report(2);
        AppHolder.setActive(false);
    }
}
