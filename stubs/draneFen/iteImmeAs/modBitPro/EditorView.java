// Stand-in for the game engine's edit box (the engine's own class; the edit-box runnables,
// SearchActionListener and BackspaceInputConnection use it): an EditText that the engine places,
// shows and sends events to. The engine's native side is not part of this repository.
package draneFen.iteImmeAs.modBitPro;

import android.content.Context;
import android.widget.EditText;

class EditorView extends EditText {
    /** The last editor action: 1 next, 3 done. */
    int actionState;

    EditorView(Context context) {
        super(context);
    }

    /** Places the box at the engine's rectangle. */
    void constructDir(int x, int y, int width, int height) {
        layout(x, y, x + width, y + height);
    }

    /** The delete key went down; the stand-in has no engine to tell. */
    void onDeleteKey() {
    }

    /** The engine's event for the box; the stand-in has no engine listener to hand it to. */
    void forDistributed(int eventCode) {
    }

    /** The engine's input restriction; the stand-in restricts nothing. */
    void flagRestriction(int value) {
    }
}
