/*
 * Handles the negative button of AppExitDialogTask's dialog: it closes the dialog, then calls
 * onSkip on the shared activity callback if one is set.
 */
package app.sybeNo.palette;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final AppExitDialogTask             dialogTask;

    DialogDismissListener(AppExitDialogTask dialogTask)
    {
        this.dialogTask = dialogTask;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (paletteProgress.activityCallback != null)
            paletteProgress.activityCallback.onSkip();
    }
}
