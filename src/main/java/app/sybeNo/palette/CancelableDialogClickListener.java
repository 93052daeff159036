/*
 * Click handler for the cancelable dialog: any button click reports DialogPalette.targetId with
 * source code 2 through DialogPalette.onDialogClick.
 */
package app.sybeNo.palette;

import android.content.DialogInterface;

class CancelableDialogClickListener implements DialogInterface.OnClickListener {

	final CancelableDialogTask owner;

	CancelableDialogClickListener(CancelableDialogTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        DialogPalette.onDialogClick( DialogPalette.targetId, 2 );
    }
}
