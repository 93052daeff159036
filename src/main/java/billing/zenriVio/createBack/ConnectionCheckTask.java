/*
 * Runnable that, once its GameActivity has stopped, checks again whether the app is in the
 * foreground and stores the answer on the activity. If the app is not in the foreground it records
 * an event. It then logs the outcome, and when the activity has not stopped it only logs a
 * warning.
 */
package billing.zenriVio.createBack;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

import zenriVio.vxhup.text.EnvironmentChecker;

import telraRex.prefixIterationSou.funcMessage.evFeatCom;

class ConnectionCheckTask implements Runnable {final GameActivity owner; ConnectionCheckTask(GameActivity ac){
				owner = ac;
			}
			@Override
			public void run() {
				final String tag = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 74);

				if (owner.stopped) {
					// The result is written back to the owner, so later reads of
					// owner.inForeground see this fresh value.
					owner.inForeground = EnvironmentChecker.isAppInForeground(owner);
					if (!owner.inForeground) {
						evFeatCom.recFor(tag, null);
					}
					// String concatenation appends the boolean as true or false.
					DebugLog.warn(tag, ByteDecoder.decodeLeadingKey((byte) 74, new byte[]{}, new byte[]{}) + owner.inForeground);
				} else {
					DebugLog.warn(tag, ByteDecoder.decodeLeadingKey((byte) 74, new byte[]{}, new byte[]{}));
				}
			}
		}
