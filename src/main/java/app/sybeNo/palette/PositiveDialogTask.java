package app.sybeNo.palette;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class PositiveDialogTask implements Runnable {
    final String message;

    PositiveDialogTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        cursorPalette.ensureBuilder();
        DebugLog.verbose(cursorPalette.class.getName(), ByteDecoder.decodeLeadingKey((byte) 109, new byte[]{}, new byte[]{}) + message);
        cursorPalette.builder.setPositiveButton(message, new PositiveClickListener(this));
    }
}
