/*
 * Runnable that replaces null or empty strings among its three with an empty string and logs each
 * one behind a decoded prefix. It then passes all three to fullFirmwareFa.asObjectEx and logs once
 * more after that call.
 */
package billing.zenriVio.createBack;

import android.text.TextUtils;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class RecordWriteTask implements Runnable {final String first; final String second; final String third; RecordWriteTask(String s, String s1, String s2){ first = s; second = s1; third = s2; }
			@Override
			public void run() {
				// TextUtils.isEmpty is true for null and for length zero, so, for example, a null
				// second becomes "" and asObjectEx never receives null.
				final String f = TextUtils.isEmpty(first) ? "" : first;
				final String s = TextUtils.isEmpty(second) ? "" : second;
				final String t = TextUtils.isEmpty(third) ? "" : third;
				DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 62));
				DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 62, new byte[]{}) + f);
				DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 62) + s);
				DebugLog.warn(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeLeadingKey((byte) 62, new byte[]{}, new byte[]{}) + t);

				fullFirmwareFa.asObjectEx(f, s, t);
				// Because this runs after asObjectEx, it appears only if that call returned
				// without throwing.
				DebugLog.verbose(fullFirmwareFa.LOG_TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 62, new byte[]{}));
			}
		}
