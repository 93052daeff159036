/*
 * Starts an activity named by an explicit package and class, using the application context of
 * equalityArc's activity. The intent action and category are decoded by ByteDecoder at run time.
 * Any Exception, such as one from a null activity or a missing component, is caught and its
 * message logged, so a failed launch never reaches the caller.
 */
package app.sybeNo.palette;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class LaunchComponentTask implements Runnable {
	final String packageName;
	final String className;

	LaunchComponentTask(String packageName, String className) {
		this.packageName = packageName;
		this.className = className;
	}

	@Override
	public void run() {

		try {
            DebugLog.error(ByteDecoder.decodeSalted(
                    new byte[]{},
                    new byte[]{},
                    (byte) -10), ByteDecoder.decodeTrailingKey(new byte[]{},
                    (byte) -10, new byte[]{}));

          Context context = equalityArc.getActivity().getApplicationContext();
		  Intent intent = new Intent( ByteDecoder.decodeSalted( new byte[]{},
                          new byte[]{}, (byte) -10));
		  intent.addCategory( ByteDecoder.decodeTrailingKey(new byte[]{},
                  (byte) -10, new byte[]{}) );
		  // Needed because the launch uses an application context rather than an activity.
		  intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
		  intent.setComponent( new ComponentName( packageName, className ) );
		  context.startActivity( intent );
		}
        catch (Exception e) {
            DebugLog.error( ByteDecoder.decodeTrailingKey(new byte[]{},
                    (byte) -10, new byte[]{}), e.getMessage() );
        }
    }
}
