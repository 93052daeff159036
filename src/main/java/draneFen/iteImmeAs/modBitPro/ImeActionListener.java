package draneFen.iteImmeAs.modBitPro;

import android.view.KeyEvent;
import android.widget.TextView;

class ImeActionListener implements TextView.OnEditorActionListener {
    final ImeEditText ob;

    ImeActionListener(ImeEditText imageTextView) {
        this.ob = imageTextView;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (!this.ob.secureInput) {
            this.ob.hideInput();
        }
        return false;
    }
}
