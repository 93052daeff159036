/*
 * Handler for the exit dialog's negative button: it only closes the dialog and leaves the app
 * running.
 */
package telraRex.zenriVio.vxhup.activity;

import android.content.DialogInterface;

class DismissClickListener implements android.content.DialogInterface.OnClickListener {
    final MessageUtil owner;


    DismissClickListener(MessageUtil owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
