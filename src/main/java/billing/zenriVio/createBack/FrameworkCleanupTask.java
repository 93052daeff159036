/*
 * Runnable whose run only calls the static equalityArc.stopOverlay, so it can be posted to a
 * thread or handler to take the overlay down.
 */
package billing.zenriVio.createBack;

import app.sybeNo.palette.equalityArc;

/**
 * Stops the overlay.
 */
class FrameworkCleanupTask implements Runnable {
    final GameActivity framework;

    FrameworkCleanupTask(GameActivity gameActivity) {
        framework = gameActivity;
    }

    @Override
    public void run() {
        equalityArc.stopOverlay();
    }
}
