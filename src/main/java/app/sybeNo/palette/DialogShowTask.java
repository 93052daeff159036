/*
 * Builds the shared dialog unless one is pending, shows it, then re-enables building so the next
 * buildDialog call creates a fresh builder.
 */
package app.sybeNo.palette;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class DialogShowTask implements Runnable {
	@Override
	public void run() {
        DialogPalette.buildDialog();
        if (null != DialogPalette.dialogBuilder) {
            DebugLog.verbose(DialogPalette.class.getName(), ByteDecoder.decodeSalted(
                    new byte[]{},
                    new byte[]{}, (byte) 109));
            DialogPalette.dialogBuilder.show();
            DialogPalette.canBuild = true; // allow the next dialog to be built
        }
	}
}
