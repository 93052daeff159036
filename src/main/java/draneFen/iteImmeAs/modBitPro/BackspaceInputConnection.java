/*
 * Wraps an editor's input connection so key events reach the editor: a pressed delete key calls
 * the editor's own delete handler, and a released digit key replaces the editor's current
 * selection with that digit and moves the cursor to just past it. Every key event, handled here or
 * not, is still passed on to the wrapped connection afterwards.
 */
package draneFen.iteImmeAs.modBitPro;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

class BackspaceInputConnection extends InputConnectionWrapper {
    final EditorView editor;

    public BackspaceInputConnection(EditorView codeInput, InputConnection inputConnection, boolean mutable) {
        super(inputConnection, mutable);
        this.editor = codeInput;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            editor.onDeleteKey();
        } else if (event.getAction() == KeyEvent.ACTION_UP && (event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9)) {
            try {
                int iSSel = editor.getSelectionStart();
                // The digit is the key code minus KEYCODE_0, so KEYCODE_7 puts "7" between the
                // text before the selection start and the text after the selection end.
                editor.setText(editor.getText().toString().substring(0, editor.getSelectionStart())
                        + (event.getKeyCode() - KeyEvent.KEYCODE_0) + editor.getText().toString().substring(editor.getSelectionEnd(), editor.getText().length()));
                // The cursor moves by one because exactly one digit character was inserted.
                iSSel += 1;
                this.setSelection(iSSel,iSSel);
            } catch (Exception e) {

            }
        }
        return super.sendKeyEvent(event);
    }
}
