/*
 * When run, asks isInterstitialType about the adapter's current slot index, then runs the
 * adapter's onClose hook.
 */
package app.ads.loader;

class CloseTask implements Runnable {
    final AdNetworkAdapter manager;
    CloseTask(AdNetworkAdapter manager) {
        this.manager = manager;
    }
    
    public void run() {
        this.manager.isInterstitialType(this.manager.getSlotIndex());
        this.manager.onClose();
    }
}
