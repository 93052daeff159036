package app.sybeNo.palette;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class MessageDialogTask implements Runnable {
    final String string;

    MessageDialogTask(String str) {
        string = str;
    }


    @Override
    public void run() {
        DialogPalette.buildDialog();
        DebugLog.verbose(DialogPalette.class.getName(), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x6D) + string);
        DialogPalette.dialogBuilder.setMessage(string);
    }
}
