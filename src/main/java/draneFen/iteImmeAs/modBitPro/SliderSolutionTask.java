/*
 * Runnable that captures the five arguments of builHeaderSlider.solutionImmediate and passes them
 * on unchanged when run. This lets the static call be queued and carried out later on whichever
 * thread runs the task.
 */
package draneFen.iteImmeAs.modBitPro;

class SliderSolutionTask implements Runnable {
    final String arg;
    final int offsetX;
    final int targetHeight;
    final float targetPitch;
    final boolean doCleansing;

    SliderSolutionTask(String arg, int offsetX, int targetHeight, float targetPitch, boolean doCleansing) {
        this.arg = arg;
        this.offsetX = offsetX;
        this.targetHeight = targetHeight;
        this.targetPitch = targetPitch;
        this.doCleansing = doCleansing;
    }

    @Override
    public void run() {
        builHeaderSlider.solutionImmediate(arg, offsetX, targetHeight, targetPitch, doCleansing);
    }
}
