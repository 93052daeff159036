package app.sybeNo.palette;

import android.widget.EditText;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class InputTextTask implements Runnable {
    final String string;

    InputTextTask(String str) {
        string = str;
    }


    @Override
    public void run() {
        DebugLog.verbose(DialogPalette.class.getName(), ByteDecoder.decodeLeadingKey((byte) 0x6D, new byte[]{}, new byte[]{}) + string);
        ((EditText) DialogPalette.inputView).setText(string);
    }

}
