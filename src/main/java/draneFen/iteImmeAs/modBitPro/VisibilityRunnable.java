/*
 * When run, finds the EditorView stored under the key in hashRefControl.viewMap and either shows
 * it or sets it to GONE, which also removes it from layout; an unknown key does nothing.
 */
package draneFen.iteImmeAs.modBitPro;

import android.view.View;

class VisibilityRunnable implements Runnable {
    final int key;
    final boolean visible;

    VisibilityRunnable(int hashKey, boolean visible) {
        this.key = hashKey;
        this.visible = visible;
    }

    @Override
    public void run() {
        EditorView editorView = (EditorView)hashRefControl.viewMap.get(key);
        if (editorView != null) {
            editorView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
