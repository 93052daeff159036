/*
 * Runnable whose run method calls stopTasks on the GameActivity passed to its constructor.
 */
package billing.zenriVio.createBack;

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
