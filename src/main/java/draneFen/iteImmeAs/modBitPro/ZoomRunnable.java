/*
 * Captures a zoom mode and a pivot point, and when run passes them to the owner's
 * zoomHandler.zoom, reading zoomHandler at run time rather than at construction.
 */
package draneFen.iteImmeAs.modBitPro;

class ZoomRunnable implements Runnable {
    final referSmart owner;
    final int mode;
    final float pivotX;
    final float pivotY;

    ZoomRunnable(referSmart referSmart, int zoomMode, float pivotX, float pivotY) {
        this.owner = referSmart;
        this.mode = zoomMode;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public void run() {
        this.owner.zoomHandler.zoom(this.mode, this.pivotX, this.pivotY);
    }
}
