/*
 * Captures six placement arguments at construction. When run, it forwards them unchanged and in
 * the same order to the static builHeaderSlider.coPlacementSub, so posting this task defers that
 * call to whichever thread runs it.
 */
package draneFen.iteImmeAs.modBitPro;

class SliderPlacementTask implements Runnable {
    final String arg;
    final int offsetX;
    final int offsetY;
    final boolean placed;
    final float targetPitch;
    final boolean doCleansing;

    SliderPlacementTask(String arg, int offsetX, int offsetY, boolean placed, float targetPitch, boolean doCleansing) {
        this.arg = arg;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.placed = placed;
        this.targetPitch = targetPitch;
        this.doCleansing = doCleansing;
    }

    @Override
    public void run() {
        builHeaderSlider.coPlacementSub(arg, offsetX, offsetY, placed, targetPitch, doCleansing);
    }
}
