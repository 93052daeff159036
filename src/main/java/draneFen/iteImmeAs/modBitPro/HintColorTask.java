/*
 * Runnable that looks up a text view by id in hashRefControl.editorViews and sets its hint text
 * color from the four stored ARGB components.
 */
package draneFen.iteImmeAs.modBitPro;

import android.graphics.Color;
import android.widget.TextView;

class HintColorTask implements Runnable {
    final int viewId;
    final int alpha;
    final int red;
    final int green;
    final int blue;

    HintColorTask(int viewId, int alpha, int red, int green, int blue) {
        this.viewId = viewId;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void run() {
        TextView editorView = hashRefControl.editorViews.get(viewId);
        // An id with no registered view is ignored.
        if (editorView != null) {
            // Color.argb packs each 0–255 component into one int, so (255, 0, 0, 255) gives opaque
            // blue.
            editorView.setHintTextColor(Color.argb(alpha, red, green, blue));
        }
    }
}
