package app.sybeNo.palette;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class StatusRunnable implements Runnable {
    final String string;

    StatusRunnable(String str) {
        string = str;
    }


    @Override
    public void run() {
        cursorPalette.ensureReady();
        DebugLog.verbose(cursorPalette.class.getName(), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0x6D) + string);
        cursorPalette.dialog.setMessage(string);
    }
}
