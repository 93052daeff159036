/*
 * Watches layout passes of an ImeEditText's window to detect the soft keyboard showing and hiding.
 * The pendingLayout flag makes each transition act once.
 */
package draneFen.iteImmeAs.modBitPro;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ImeEditText editText;

    KeyboardLayoutListener(ImeEditText editText) {
        this.editText = editText;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        Rect rect = new Rect();
        this.editText.getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as shown when the root height minus the visible frame height exceeds
        // a quarter of screenHeight. For example, with a root of 2000, a visible frame of 1200 and
        // screenHeight 2000, the hidden part is 800, which is more than 500.
        if (this.editText.getRootView().getHeight() - (rect.bottom - rect.top) > this.editText.screenHeight / 4) {
            if (!this.editText.pendingLayout) {
                this.editText.pendingLayout = true;
                // The visible frame's bottom edge is passed on as the keyboard's top.
                this.editText.updateKeyboardTop(rect.bottom);
            }
        } else if (this.editText.pendingLayout) {
            // The keyboard is gone after being shown, so the flag is cleared and the input is
            // hidden.
            this.editText.pendingLayout = false;
            this.editText.hideInput();
        }
    }
}
