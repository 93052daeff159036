/*
 * Logs the given text, then writes it into DialogPalette.inputView, which is cast to EditText and
 * so must be one.
 */
package app.sybeNo.palette;

import android.widget.EditText;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class InputTextTask implements Runnable {
    final String text;

    InputTextTask(String text) {
        this.text = text;
    }


    @Override
    public void run() {
        DebugLog.verbose(DialogPalette.class.getName(), ByteDecoder.decodeLeadingKey((byte) 0x6D, new byte[]{}, new byte[]{}) + text);
        ((EditText) DialogPalette.inputView).setText(text);
    }

}
