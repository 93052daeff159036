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
        EditorView webView = hashRefControl.editorViews.get(id);
        if (webView != null) {
            webView.flagRestriction(value);
        }
    }
}
