package billing.funDebug.createBack;

import billing.funDebug.businessIncrement.PerformanceHelper;

class SymbolCleanupTask implements Runnable {
    final GameActivity host;

    SymbolCleanupTask(GameActivity frameworkService) {
        host = frameworkService;
    }

    @Override
    public void run() {
        PerformanceHelper.pauseAll();
    }
}
