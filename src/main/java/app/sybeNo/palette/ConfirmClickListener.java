/*
 * Forwards a dialog button click to DialogPalette.onDialogClick as code 1 for the current
 * targetId, whatever button index arrives.
 */
package app.sybeNo.palette;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    final NeutralDialogTask                 owner;

    ConfirmClickListener(NeutralDialogTask owner)
    {
        this.owner = owner;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogPalette.onDialogClick(DialogPalette.targetId, 1);
    }
}
