/*
 * Click handler that closes the dialog, then calls onConfirm on paletteProgress.activityCallback
 * when one is set, and finally calls paletteProgress.referEqual.
 */
package app.sybeNo.palette;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final AppExitDialogTask owner;

    DismissClickListener(AppExitDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The null check lets the dialog close even when no callback is registered.
        if (paletteProgress.activityCallback != null) {
            paletteProgress.activityCallback.onConfirm();
        }
        paletteProgress.referEqual();
    }
}
