package draneFen.iteImmeAs.modBitPro;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class KeyInputConnection extends InputConnectionWrapper {
    final ImeEditText ob;

    public KeyInputConnection(ImeEditText imageTextView, InputConnection inputConnection, boolean z) {
        super(inputConnection, z);
        this.ob = imageTextView;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean commitText(CharSequence charSequence, int i) {
        return super.commitText(charSequence, i);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean sendKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            this.ob.deleteLastChar();
        } else if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyEvent.getKeyCode() >= KeyEvent.KEYCODE_0 && keyEvent.getKeyCode() <= KeyEvent.KEYCODE_9) {
            // Digit key released: insert the digit at the selection
            try {
                int selectionStart = this.ob.getSelectionStart();
                ImeEditText imageTextView = this.ob;
                StringBuilder sb = new StringBuilder();
                sb.append(this.ob.getText().toString().substring(0, this.ob.getSelectionStart()));
                sb.append(keyEvent.getKeyCode() - KeyEvent.KEYCODE_0);
                sb.append(this.ob.getText().toString().substring(this.ob.getSelectionEnd(), this.ob.getText().length()));
                imageTextView.setText(sb.toString());
                setSelection(selectionStart + 1, selectionStart + 1);
            } catch (Exception unused) {
            }
        }
        return super.sendKeyEvent(keyEvent);
    }
}
