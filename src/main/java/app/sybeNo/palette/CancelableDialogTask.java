package app.sybeNo.palette;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class CancelableDialogTask implements Runnable {

    final String                        message;

    CancelableDialogTask(String message)
    {
        this.message = message;
    }


    @Override
    public void run() {

        CursorDialog.initDialog();
        DebugLog.verbose(CursorDialog.class.getName(),
                ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)109) + message);
        CursorDialog.dialog.setNegativeButton(message, new CancelClickListener(this));
        CursorDialog.dialog.setOnCancelListener(new CancelDialogListener(this));
    }
}
