/*
 * Runnable that, when run, calls clear() on the target held by the given ClearOwner.
 */
package draneFen.iteImmeAs.modBitPro;

class ClearRunnable implements Runnable {
    final ClearOwner owner;

    ClearRunnable(ClearOwner owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.target.clear();
    }
}
