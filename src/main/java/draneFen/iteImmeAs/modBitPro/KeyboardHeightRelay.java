/*
 * Forwards keyboard height changes, old and new, to the owner's host event queue as a
 * KeyboardHeightTask instead of handling them on the calling thread.
 */
package draneFen.iteImmeAs.modBitPro;

class KeyboardHeightRelay implements KeyboardHeightListener {
    final hieTar owner;

    KeyboardHeightRelay(hieTar owner) {
        this.owner = owner;
    }

    @Override
    public void onHeightChanged(int previousKeyboardHeight, int keyboardHeight) {
        owner.host.queueEvent(
            new KeyboardHeightTask(owner, previousKeyboardHeight, keyboardHeight)
        );
    }
}
