/*
 * Runnable that captures a string and a height so the static builHeaderSlider.coLibr call can be
 * queued and made later.
 */
package draneFen.iteImmeAs.modBitPro;

class SliderCoTask implements Runnable {
    final String arg1;
    final int height;

    SliderCoTask(String arg1, int height) {
        this.arg1 = arg1;
        this.height = height;
    }

    @Override
    public void run() {
        builHeaderSlider.coLibr(arg1, height);
    }
}
