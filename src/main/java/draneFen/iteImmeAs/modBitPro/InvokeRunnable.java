/*
 * Runnable that passes the stored degrees value to the listener of the given referSmart owner when
 * it runs, on whatever thread runs it.
 */
package draneFen.iteImmeAs.modBitPro;

class InvokeRunnable implements Runnable {
    final referSmart owner;
    final int degrees;

    InvokeRunnable(referSmart owner, int degrees) {
        this.owner = owner;
        this.degrees = degrees;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.listener.dispatch(this.degrees);
    }
}
