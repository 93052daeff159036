/*
 * Wraps an InputConnection for an ImeEditText so that key events sent by the input method edit the
 * field directly. A delete press removes the last character through the edit text, and a released
 * digit key is spliced into the text at the current selection. Every key event, handled here or
 * not, is still forwarded to the wrapped connection.
 */
package draneFen.iteImmeAs.modBitPro;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class KeyInputConnection extends InputConnectionWrapper {
    final ImeEditText editText;

    public KeyInputConnection(ImeEditText editText, InputConnection inputConnection, boolean mutable) {
        super(inputConnection, mutable);
        this.editText = editText;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return super.commitText(text, newCursorPosition);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public boolean sendKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            this.editText.deleteLastChar();
        } else if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyEvent.getKeyCode() >= KeyEvent.KEYCODE_0 && keyEvent.getKeyCode() <= KeyEvent.KEYCODE_9) {
            // Digit key released: insert the digit at the selection
            try {
                // The text is rebuilt as prefix + digit + suffix, which replaces any selected
                // range. For example, text "1234" with selection 1..3 and key 7 becomes "174",
                // with the cursor at 2. Any exception, such as an out-of-range selection, is
                // swallowed and leaves the text unchanged.
                int selectionStart = this.editText.getSelectionStart();
                StringBuilder sb = new StringBuilder();
                sb.append(this.editText.getText().toString().substring(0, this.editText.getSelectionStart()));
                // keyCode minus KEYCODE_0 gives the digit 0 to 9, which is appended as an int.
                sb.append(keyEvent.getKeyCode() - KeyEvent.KEYCODE_0);
                sb.append(this.editText.getText().toString().substring(this.editText.getSelectionEnd(), this.editText.getText().length()));
                this.editText.setText(sb.toString());
                setSelection(selectionStart + 1, selectionStart + 1);
            } catch (Exception unused) {
            }
        }
        // The event is forwarded even after local handling, so the wrapped connection still sees
        // it.
        return super.sendKeyEvent(keyEvent);
    }
}
