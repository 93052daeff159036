package app.sybeNo.palette;

import codec.ByteStrings;

import app.zenriVio.util.text.LogUtils;

class CancelableDialogTask implements Runnable {

    final String                        message;

    CancelableDialogTask(String message)
    {
        this.message = message;
    }


    @Override
    public void run() {

        CursorDialog.initDialog();
        LogUtils.verbose(CursorDialog.class.getName(),
                ByteStrings.decodeSalted(new byte[]{}, new byte[]{}, (byte)109) + message);
        CursorDialog.dialog.setNegativeButton(message, new CancelClickListener(this));
        CursorDialog.dialog.setOnCancelListener(new CancelDialogListener(this));
    }
}
