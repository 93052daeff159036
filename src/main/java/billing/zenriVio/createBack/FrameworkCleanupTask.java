package billing.zenriVio.createBack;

import app.sdk.ui.OverlayController;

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
        OverlayController.stopOverlay();
    }
}
