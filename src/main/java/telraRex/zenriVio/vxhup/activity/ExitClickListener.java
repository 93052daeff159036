/*
 * Handler for the exit dialog's positive button: it closes the dialog, then shuts the whole app
 * down through AppManager.exitApp with the context given at construction.
 */
package telraRex.zenriVio.vxhup.activity;

import android.content.Context;
import android.content.DialogInterface;

class ExitClickListener implements android.content.DialogInterface.OnClickListener {
    final MessageUtil owner;
    final Context context;


    ExitClickListener(MessageUtil owner, Context context) {
        super();
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppManager.getInstance().exitApp(this.context);
    }

}
