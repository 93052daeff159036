/*
 * Runnable that calls ServiceLifecycle.pauseAll when run, and holds the GameActivity it was built
 * with.
 */
package billing.zenriVio.createBack;

import app.core.services.ServiceLifecycle;

class SymbolCleanupTask implements Runnable {
    final GameActivity host;

    SymbolCleanupTask(GameActivity frameworkService) {
        host = frameworkService;
    }

    @Override
    public void run() {
        ServiceLifecycle.pauseAll();
    }
}
