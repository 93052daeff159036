/*
 * Captures a header identifier and a level, and passes both to builHeaderSlider.bracketHierLi when
 * run.
 */
package draneFen.iteImmeAs.modBitPro;

class BracketHierRunnable implements Runnable {
    final String header;
    final int level;

    BracketHierRunnable(String headerDataId, int sliderIndex) {
        this.header = headerDataId;
        this.level = sliderIndex;
    }

    @Override
    public void run() {
        builHeaderSlider.bracketHierLi(header, level);
    }
}
