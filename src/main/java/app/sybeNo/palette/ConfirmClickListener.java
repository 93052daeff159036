package app.sybeNo.palette;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    final MessageHolder                 owner;

    ConfirmClickListener(MessageHolder owner)
    {
        this.owner = owner;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        CursorDialog.recordResult(CursorDialog.resultCode, 1);
    }
}
