package draneFen.iteImmeAs.modBitPro;

/** Told when the soft keyboard's height changes. */
interface KeyboardHeightListener {
    void onHeightChanged(int previousKeyboardHeight, int keyboardHeight);
}
