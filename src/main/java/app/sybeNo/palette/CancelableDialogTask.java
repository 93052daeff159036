/*
 * Sets up the shared DialogPalette builder with a negative button labelled by the given message.
 */
package app.sybeNo.palette;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class CancelableDialogTask implements Runnable {

    final String                        message;

    CancelableDialogTask(String message)
    {
        this.message = message;
    }


    @Override
    public void run() {

        // This runs first, so the button and the cancel listener attach to the builder that
        // buildDialog leaves in DialogPalette.dialogBuilder.
        DialogPalette.buildDialog();
        DebugLog.verbose(DialogPalette.class.getName(),
                ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)109) + message);
        DialogPalette.dialogBuilder.setNegativeButton(message, new CancelableDialogClickListener(this));
        DialogPalette.dialogBuilder.setOnCancelListener(new CancelDialogListener(this));
    }
}
