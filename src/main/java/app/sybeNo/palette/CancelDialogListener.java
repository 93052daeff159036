/*
 * Reports a cancel of the shared palette dialog to DialogPalette.onDialogClick as code 2 for the
 * current targetId.
 */
package app.sybeNo.palette;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnCancelListener {

    final CancelableDialogTask          owner;

    CancelDialogListener(CancelableDialogTask owner)
    {
        this.owner = owner;
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        DialogPalette.onDialogClick(DialogPalette.targetId, 2);
    }
}
