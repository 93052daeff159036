package draneFen.iteImmeAs.modBitPro;

class InvokeRunnable implements Runnable {
    final referSmart ob;
    final int deg;

    InvokeRunnable(referSmart swipeDetector, int i) {
        this.ob = swipeDetector;
        this.deg = i;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.ob.listener.dispatch(this.deg);
    }
}
