package app.ads.loader;

class UpdateAdTask implements Runnable {
    final AdNetworkAdapter manager;
    UpdateAdTask(AdNetworkAdapter manager) {
        this.manager = manager;
    }
    
    public void run() {
        this.manager.isRetryableCode(this.manager.getSlotIndex());
        this.manager.onClose();
    }
}
