/*
 * Calls DialogPalette.buildDialog, logs the message, then sets it on DialogPalette.dialogBuilder;
 * the builder is read only after buildDialog has run.
 */
package app.sybeNo.palette;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class MessageDialogTask implements Runnable {
    final String message;

    MessageDialogTask(String message) {
        this.message = message;
    }


    @Override
    public void run() {
        DialogPalette.buildDialog();
        DebugLog.verbose(DialogPalette.class.getName(), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x6D) + message);
        DialogPalette.dialogBuilder.setMessage(message);
    }
}
