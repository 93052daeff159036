/*
 * Looks up the queue for the manager's current slot index, then restarts the manager through
 * onStart; the result of the lookup is discarded.
 */
package app.ads.loader;

class ReloadAdTask implements Runnable {
    final AdNetworkAdapter manager;
    ReloadAdTask(AdNetworkAdapter manager) {
        this.manager = manager;
    }

    public void run() {
        this.manager.getQueue(this.manager.getSlotIndex());
        this.manager.onStart();
    }
}
