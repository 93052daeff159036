// Stand-in for the game engine's edit-box registry (the engine's own class; the edit-box runnables
// and SearchActionListener use it): the engine's views and edit boxes by id. The engine's native
// side, which it tells of editor actions and values, is not part of this repository.
package draneFen.iteImmeAs.modBitPro;

import android.util.SparseArray;
import android.view.View;

class hashRefControl {
    static final SparseArray<View> viewMap = new SparseArray<>();
    static final SparseArray<EditorView> editorViews = new SparseArray<>();

    private hashRefControl() {
    }

    /** Forgets the view kept under the key. */
    static void releaseView(int key) {
        viewMap.remove(key);
        editorViews.remove(key);
    }

    /** An editor action in the box; the stand-in has no engine to tell. */
    static void notifyEditorAction(int editorId) {
    }

    /** A value of the box; the stand-in has no engine to hand it to. */
    static void setValue(int id, String text, int index) {
    }
}
