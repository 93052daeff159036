/*
 * Calls DialogPalette.buildDialog, logs the title, then sets it on DialogPalette.dialogBuilder;
 * the builder is read only after buildDialog has run.
 */
package app.sybeNo.palette;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class TitleDialogTask implements Runnable {
    final String title;

    TitleDialogTask(String title) {
        this.title = title;
    }


    @Override
    public void run() {
        DialogPalette.buildDialog();
        DebugLog.verbose(DialogPalette.class.getName(), ByteDecoder.decodeLeadingKey((byte) 0x6D, new byte[]{}, new byte[]{}) + title);
        DialogPalette.dialogBuilder.setTitle(title);
    }
}
