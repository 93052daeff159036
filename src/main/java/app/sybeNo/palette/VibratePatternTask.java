/*
 * Replaces any running vibration with pattern, using the activity held by the DelayedTimerTask. It
 * always cancels first, then plays the pattern and records startTime only when
 * equalityArc.overrideMode is not -1; otherwise startTime is reset to 0.
 */
package app.sybeNo.palette;

import android.os.Vibrator;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class VibratePatternTask implements Runnable {
	final DelayedTimerTask task;
	final long[] pattern;

	VibratePatternTask(DelayedTimerTask task, long[] pattern) {
		this.task = task;
		this.pattern = pattern;
	}

	@Override
	public void run() {
		Vibrator vibrator;
		try {
			vibrator = (Vibrator)task.activity.getSystemService(
                    ByteDecoder.decodeLeadingKey((byte) -16, new byte[]{},
							new byte[]{}));
			vibrator.cancel();
			if (equalityArc.overrideMode != -1) {
				// A repeat index of 0 loops the whole pattern while task.enabled is true, and -1
				// plays it once.
				vibrator.vibrate(pattern, task.enabled ? 0 :-1 );
				equalityArc.startTime = System.currentTimeMillis();
			} else {
				equalityArc.startTime = 0L;
			}
		}
		catch (NullPointerException e) {
			DebugLog.error(ByteDecoder.decodeSalted(new byte[]{},
					new byte[]{}, (byte) -16), e.getMessage());
		}
	}
}
