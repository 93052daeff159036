package telraRex.sybeNo.network.dispatchBindingScope;

// Refreshes the connection state and reschedules itself every second.
class NetworkPollTask implements Runnable {
    @Override
    public void run() {
        NetworkMonitor.updateConnectionState();
        NetworkMonitor.handler.postDelayed(this, 1000L);
    }
}
