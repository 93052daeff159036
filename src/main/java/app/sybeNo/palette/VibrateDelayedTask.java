/*
 * Vibrates the device once for duration milliseconds through the activity's vibrator system
 * service. The service name is decoded at run time; if the lookup returns null, the resulting
 * NullPointerException is caught and logged instead of propagating.
 */
package app.sybeNo.palette;

import android.app.Activity;
import android.os.Vibrator;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class VibrateDelayedTask implements Runnable {
	final Activity activity;
	final long duration;

	VibrateDelayedTask(Activity activity, long duration) {
		this.activity = activity;
		this.duration = duration;
	}

	@Override
	public void run() {
		try {
			((Vibrator) activity.getSystemService(ByteDecoder.decodeSalted(new byte[]{},
					new byte[]{},
					(byte) -96))).vibrate(duration);
		}
		catch (NullPointerException e) {
			DebugLog.error(ByteDecoder.decodeSalted(new byte[]{},
							new byte[]{}, (byte) -96),
					e.getMessage() );
		}
	}
}
