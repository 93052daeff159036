/*
 * Click handler for the positive dialog: any button click reports DialogPalette.targetId with
 * source code 0 through DialogPalette.onDialogClick.
 */
package app.sybeNo.palette;

import android.content.DialogInterface;

class PositiveDialogClickListener implements DialogInterface.OnClickListener {

  final PositiveDialogTask owner;

  PositiveDialogClickListener(PositiveDialogTask owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    DialogPalette.onDialogClick(DialogPalette.targetId, 0);
  }
}
