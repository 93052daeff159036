/*
 * Stops vibration: removes equalityArc.pendingTask from the handler so it no longer runs, cancels
 * the activity's vibrator, and resets startTime to 0.
 */
package app.sybeNo.palette;

import android.app.Activity;
import android.os.Vibrator;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class VibrationCancelTask implements Runnable {
	final Activity activity;

	VibrationCancelTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (equalityArc.pendingTask != null) {
			equalityArc.handler.removeCallbacks(equalityArc.pendingTask);
		}
		Vibrator vibrator;
		try {
			vibrator = (Vibrator) activity.getSystemService(
					ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -95, new byte[]{}));
			vibrator.cancel();
			// Reached only after cancel succeeds; a null vibrator jumps to the catch and leaves
			// startTime unchanged.
			equalityArc.startTime = 0L;
		}
		catch (NullPointerException e) {
			DebugLog.error(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -95,
					new byte[]{}), e.getMessage());
		}
	}
}
