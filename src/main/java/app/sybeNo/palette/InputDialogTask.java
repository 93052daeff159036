/*
 * Runnable that ensures DialogPalette's builder exists, then creates a single-line EditText on
 * equalityArc's activity and attaches it to the builder.
 */
package app.sybeNo.palette;

import android.widget.EditText;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class InputDialogTask implements Runnable {
    @Override
    public void run() {
        DialogPalette.buildDialog();
        // Skipped when an input view is already set, so repeated runs keep the existing view.
        if (DialogPalette.inputView == null) {
            DebugLog.verbose(DialogPalette.class.getName(), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 109));
            DialogPalette.inputView = new EditText(equalityArc.getActivity());
            ((EditText) DialogPalette.inputView).setSingleLine(true);
            DialogPalette.dialogBuilder.setView(DialogPalette.inputView);
        }
    }
}
