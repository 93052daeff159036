/*
 * Logs the two integers, tagged with DialogPalette's class name, then passes them in the same
 * order to DialogPalette.prRecImage. Both values are fixed at construction.
 */
package app.sybeNo.palette;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class DialogResultTask implements Runnable {
	final int first;
	final int second;

	DialogResultTask(int first, int second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public void run() {
        DebugLog.verbose(DialogPalette.class.getName(), ByteDecoder.decodeSalted(
                new byte[]{}, new byte[]{},
                (byte) 58) + String.valueOf(first) +
                ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 58) +
                String.valueOf(second));
        DialogPalette.prRecImage(first, second);
    }
}
