package billing.funDebug.createBack;

class ReconnectTask implements Runnable {
        final GameActivity service;
        ReconnectTask(GameActivity service) {
            this.service = service;
        }
        @Override
        public void run() {
            service.stopTasks();
        }
    }
