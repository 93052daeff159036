package billing.funDebug.createBack;

import billing.funDebug.businessIncrement.PerformanceHelper;

class SymbolResetTask implements Runnable {
    final GameActivity host;

    SymbolResetTask(GameActivity frameworkService) {
        host = frameworkService;
    }

    @Override
    public void run() {
        PerformanceHelper.resumeAll();
        BillingManager.warmUp();
    }
}
