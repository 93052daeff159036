package app.sybeNo.palette;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts the engine's text on the clipboard (the counterpart of ClipboardReadTask, which reads it).
 */
class ClipboardWriteTask implements Runnable {
    final Activity activity;
    final String text;

    ClipboardWriteTask(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
