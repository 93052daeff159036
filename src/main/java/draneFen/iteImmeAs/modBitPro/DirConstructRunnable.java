/*
 * When run, looks up an EditorView by integer key in hashRefControl.viewMap and passes it the
 * stored position and size through constructDir.
 */
package draneFen.iteImmeAs.modBitPro;

class DirConstructRunnable implements Runnable {
    final int key;
    final int x;
    final int y;
    final int width;
    final int height;

    DirConstructRunnable(int hashKey, int x, int y, int width, int height) {
        this.key = hashKey;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        EditorView editorView = (EditorView)hashRefControl.viewMap.get(key);
        // When no view is found under the key, the run does nothing.
        if (editorView != null) {
            editorView.constructDir(x, y, width, height);
        }
    }
}
