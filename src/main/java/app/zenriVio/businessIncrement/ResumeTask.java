/*
 * Runnable that calls markFinished on the stored TaskHost when it runs.
 */
package app.zenriVio.businessIncrement;

class ResumeTask implements Runnable {
    final TaskHost host;

    ResumeTask(TaskHost taskHost) {
        this.host = taskHost;
    }

    @Override
    public void run() {
        this.host.markFinished();
    }
}
