/*
 * Runnable that looks up an editor view by id in hashRefControl.editorViews and passes the stored
 * value to flagRestriction; unknown ids are ignored.
 */
package draneFen.iteImmeAs.modBitPro;

class RestrictionTask implements Runnable {
    final int id;
    final int value;

    RestrictionTask(int id, int value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public void run() {
        EditorView editorView = hashRefControl.editorViews.get(id);
        if (editorView != null) {
            editorView.flagRestriction(value);
        }
    }
}
