/*
 * Runnable that captures a point index and x, y coordinates, then passes them to
 * owner.target.updatePoint. owner.target is read when run executes, not when the task is created.
 */
package draneFen.iteImmeAs.modBitPro;

class PointUpdateTask implements Runnable {
    final referSmart owner;
    final int index;
    final float x;
    final float y;

    PointUpdateTask(referSmart owner, int index, float x, float y) {
        this.owner = owner;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        owner.target.updatePoint(index, x, y);
    }
}
