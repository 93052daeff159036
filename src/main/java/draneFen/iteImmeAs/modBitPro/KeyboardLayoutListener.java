package draneFen.iteImmeAs.modBitPro;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ImeEditText ob;

    KeyboardLayoutListener(ImeEditText imageTextView) {
        this.ob = imageTextView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        Rect rect = new Rect();
        this.ob.getWindowVisibleDisplayFrame(rect);
        if (this.ob.getRootView().getHeight() - (rect.bottom - rect.top) > this.ob.screenHeight / 4) {
            if (!this.ob.pendingLayout) {
                this.ob.pendingLayout = true;
                ImeEditText imageTextView = this.ob;
                imageTextView.updateKeyboardTop(rect.bottom);
            }
        } else if (this.ob.pendingLayout) {
            this.ob.pendingLayout = false;
            this.ob.hideInput();
        }
    }
}
