package draneFen.iteImmeAs.modBitPro;

class ListenerDispatchTask implements Runnable {
    final int listenerId;
    final int eventCode;

    ListenerDispatchTask(int i, int i2) {
        this.listenerId = i;
        this.eventCode = i2;
    }

    @Override // java.lang.Runnable
    public void run() {
        EditorView editorView = (EditorView) hashRefControl.editorViews.get(this.listenerId);
        if (editorView != null) {
            editorView.forDistributed(this.eventCode);
        }
    }
}
