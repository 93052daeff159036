/*
 * Maps editor actions for an EditorView into a numeric actionState and then notifies
 * hashRefControl with the session's editor id.
 */
package draneFen.iteImmeAs.modBitPro;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchActionListener implements TextView.OnEditorActionListener {
    final EditorSession session;
    final EditorView editorView;

    SearchActionListener(EditorSession session, EditorView editorView) {
        this.session = session;
        this.editorView = editorView;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Next sets state 1 and returns true, which consumes the action.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            this.editorView.actionState = 1;
            hashRefControl.notifyEditorAction(this.session.editorId);
            return true;
        } else if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_GO) {
            return false;
        } else {
            // Done, Send, Search and Go all set state 3 but return false, so default handling
            // still runs after the notification.
            this.editorView.actionState = 3;
            hashRefControl.notifyEditorAction(this.session.editorId);
            return false;
        }
    }
}
