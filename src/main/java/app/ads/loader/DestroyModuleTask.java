/*
 * When run, calls the adapter's onDestroy hook so that teardown can be queued as a task.
 */
package app.ads.loader;

class DestroyModuleTask implements Runnable {
    final AdNetworkAdapter manager;
    DestroyModuleTask(AdNetworkAdapter manager) {
        this.manager = manager;
    }

    public void run() {
        this.manager.onDestroy();
    }
}
