package draneFen.iteImmeAs.modBitPro;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchActionListener implements TextView.OnEditorActionListener {
    final EditorSession session;
    final EditorView value;

    SearchActionListener(EditorSession session, EditorView editorView) {
        this.session = session;
        this.value = editorView;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == 5) {
            this.value.actionState = 1;
            hashRefControl.notifyEditorAction(this.session.editorId);
            return true;
        } else if (i != 6 && i != 4 && i != 3 && i != 2) {
            return false;
        } else {
            this.value.actionState = 3;
            hashRefControl.notifyEditorAction(this.session.editorId);
            return false;
        }
    }
}
