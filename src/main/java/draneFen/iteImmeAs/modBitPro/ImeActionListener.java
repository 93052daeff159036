/*
 * Handles an editor action from the soft keyboard by hiding the input of the owning ImeEditText,
 * unless its secureInput flag is set. Returning false leaves the action to default handling as
 * well.
 */
package draneFen.iteImmeAs.modBitPro;

import android.view.KeyEvent;
import android.widget.TextView;

class ImeActionListener implements TextView.OnEditorActionListener {
    final ImeEditText editText;

    ImeActionListener(ImeEditText editText) {
        this.editText = editText;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (!this.editText.secureInput) {
            this.editText.hideInput();
        }
        return false;
    }
}
