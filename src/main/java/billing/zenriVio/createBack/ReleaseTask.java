/*
 * Runnable whose run method calls startTasks on the GameActivity passed to its constructor.
 */
package billing.zenriVio.createBack;

class ReleaseTask implements Runnable {
        final GameActivity service;
        ReleaseTask(GameActivity service) {
            this.service = service;
        }
        @Override
        public void run() {
            service.startTasks();
        }
    }
