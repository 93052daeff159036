/*
 * Runnable that scrolls owner.target to the captured position, reading the target only when run
 * executes.
 */
package draneFen.iteImmeAs.modBitPro;

class ScrollRunnable implements Runnable {
    final referSmart owner;
    final int position;

    ScrollRunnable(referSmart owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        owner.target.scroll(position);
    }
}
