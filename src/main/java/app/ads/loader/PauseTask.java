/*
 * When run, calls only the adapter's onPause hook, without recording end times.
 */
package app.ads.loader;

class PauseTask implements Runnable {
    final AdNetworkAdapter manager;
    PauseTask(AdNetworkAdapter manager) {
        this.manager = manager;
    }

    public void run() {
        this.manager.onPause();
    }
}
