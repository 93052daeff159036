/*
 * Runnable that captures an address and a mode at construction. It passes them to
 * equalityArc.handlePaCon only when run, so the call can be deferred.
 */
package app.sybeNo.palette;

class ConnectionHandler implements Runnable {
    final String address;
    final int mode;

    ConnectionHandler(String addr, int modeVal) {
        address = addr;
        mode = modeVal;
    }


    @Override
    public void run() {
        equalityArc.handlePaCon(address, mode);
    }
}
