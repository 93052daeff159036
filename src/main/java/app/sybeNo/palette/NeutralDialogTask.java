/*
 * Runnable that ensures DialogPalette's builder exists, logs the given text, and uses it as the
 * neutral button's label, wired to a ConfirmClickListener holding this task.
 */
package app.sybeNo.palette;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class NeutralDialogTask implements Runnable {
    final String message;

    NeutralDialogTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        DialogPalette.buildDialog();
        DebugLog.verbose(DialogPalette.class.getName(), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 109) + message);
        DialogPalette.dialogBuilder.setNeutralButton(message, new ConfirmClickListener(this));
    }
}
