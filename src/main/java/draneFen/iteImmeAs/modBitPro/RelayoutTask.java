/*
 * Runnable posted by RelayoutFrameLayout that requests a fresh layout and redraw of that frame.
 */
package draneFen.iteImmeAs.modBitPro;

class RelayoutTask implements Runnable {
    final RelayoutFrameLayout frame;

    RelayoutTask(RelayoutFrameLayout frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        frame.requestLayout();
        frame.invalidate();
    }
}
