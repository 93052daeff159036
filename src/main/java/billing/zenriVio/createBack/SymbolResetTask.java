/*
 * Runnable that resumes all services through ServiceLifecycle.resumeAll and then calls
 * fullFirmwareFa.warmUp, so warm-up always follows resumption.
 */
package billing.zenriVio.createBack;

import app.core.services.ServiceLifecycle;

class SymbolResetTask implements Runnable {
    final GameActivity host;

    SymbolResetTask(GameActivity frameworkService) {
        host = frameworkService;
    }

    @Override
    public void run() {
        ServiceLifecycle.resumeAll();
        fullFirmwareFa.warmUp();
    }
}
