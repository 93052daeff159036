/*
 * Runnable that looks up an EditorView by id in hashRefControl.editorViews and passes it the
 * stored event code. If no view is registered under that id, nothing happens.
 */
package draneFen.iteImmeAs.modBitPro;

class ListenerDispatchTask implements Runnable {
    final int listenerId;
    final int eventCode;

    ListenerDispatchTask(int listenerId, int eventCode) {
        this.listenerId = listenerId;
        this.eventCode = eventCode;
    }

    @Override // java.lang.Runnable
    public void run() {
        EditorView editorView = hashRefControl.editorViews.get(this.listenerId);
        if (editorView != null) {
            editorView.forDistributed(this.eventCode);
        }
    }
}
