/*
 * Runnable that sets the flag saved through evFeatCom.saveEnabled for the owner. The flag is
 * turned on when the owner's log file does not exist; otherwise it follows
 * paletteProgress.isDailyCheckDue. A Throwable raised inside the try is logged and recorded with
 * its message rather than propagated.
 */
package billing.zenriVio.createBack;

import java.io.File;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.paletteProgress;

import zenriVio.vxhup.text.DebugLog;

import telraRex.prefixIterationSou.funcMessage.evFeatCom;

class FileCheckTask implements Runnable {final GameActivity owner; FileCheckTask(GameActivity game){ owner = game; }

		@Override
		public void run() {
			// The tag is decoded outside the try, so a failure here is not caught below.
			final String tag = ByteDecoder.decodeLeadingKey((byte) 75, new byte[]{}, new byte[]{});
			try {
				// Enabled when no log file exists yet, otherwise only when the scheduled check is due
				File file = new File(DebugLog.getLogPath(owner));
				if (!file.exists()) {
					DebugLog.warn(tag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 75, new byte[]{}));
					evFeatCom.saveEnabled(owner, true);
					DebugLog.warn(tag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 75, new byte[]{}));
				}else{
					DebugLog.warn(tag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 75, new byte[]{}));
					// The flag is written on both branches, so a stored true becomes false
					// whenever the check is not due.
					if(paletteProgress.isDailyCheckDue()){
						evFeatCom.saveEnabled(owner, true);
						DebugLog.warn(tag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 75, new byte[]{}));
					}else{
						evFeatCom.saveEnabled(owner, false);
						DebugLog.warn(tag, ByteDecoder.decodeLeadingKey((byte) 75, new byte[]{}, new byte[]{}));
					}
				}
			} catch (Throwable e) {
				DebugLog.error(ByteDecoder.decodeLeadingKey((byte) 75, new byte[]{}, new byte[]{}),
						ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 75) + e.getMessage());
				evFeatCom.recFor(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 75),
						ByteDecoder.decodeLeadingKey((byte) 75, new byte[]{}, new byte[]{}) + e.getMessage());
			}
		}
	}
