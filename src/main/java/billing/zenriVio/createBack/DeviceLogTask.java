/*
 * Runnable that logs its message behind a decoded prefix at verbose level, then passes the code
 * and the message to fullFirmwareFa.deviEqua.
 */
package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class DeviceLogTask implements Runnable {final String message; final int code; DeviceLogTask(String s, int i){ message = s; code=i; }

				@Override
				public void run() {
					DebugLog.verbose(fullFirmwareFa.LOG_TAG
							, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 62, new byte[]{}) + message);
					fullFirmwareFa.deviEqua(code, message);
				}
			}
