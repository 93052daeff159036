/*
 * Runnable that works like NeutralDialogTask but for the positive button: it ensures
 * DialogPalette's builder exists, logs the text and sets it as the label, with a
 * PositiveDialogClickListener holding this task.
 */
package app.sybeNo.palette;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class PositiveDialogTask implements Runnable {
    final String message;

    PositiveDialogTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        DialogPalette.buildDialog();
        DebugLog.verbose(DialogPalette.class.getName(), ByteDecoder.decodeLeadingKey((byte) 109, new byte[]{}, new byte[]{}) + message);
        DialogPalette.dialogBuilder.setPositiveButton(message, new PositiveDialogClickListener(this));
    }
}
