package draneFen.iteImmeAs.modBitPro;

class ClearRunnable implements Runnable {
    final ClearOwner ob;

    ClearRunnable(ClearOwner zSorter2) {
        this.ob = zSorter2;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.ob.target.clear();
    }
}
