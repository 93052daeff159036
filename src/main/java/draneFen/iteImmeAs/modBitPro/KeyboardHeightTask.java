package draneFen.iteImmeAs.modBitPro;

/** Tells the engine the keyboard's new height (on the engine's thread). */
class KeyboardHeightTask implements Runnable {
    final hieTar owner;
    final int previousHeight;
    final int height;

    KeyboardHeightTask(hieTar owner, int previousHeight, int height) {
        this.owner = owner;
        this.previousHeight = previousHeight;
        this.height = height;
    }

    @Override
    public void run() {
        owner.keyboardHeightChanged(previousHeight, height);
    }
}
