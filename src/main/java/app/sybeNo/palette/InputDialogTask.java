package app.sybeNo.palette;

import android.widget.EditText;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class InputDialogTask implements Runnable {
    @Override
    public void run() {
        cursorPalette.ensureBuilder();
        if (cursorPalette.inputView == null) {
            DebugLog.verbose(cursorPalette.class.getName(), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 109));
            cursorPalette.inputView = new EditText(equalityArc.getActivity());
            ((EditText) cursorPalette.inputView).setSingleLine(true);
            cursorPalette.builder.setView(cursorPalette.inputView);
        }
    }
}
