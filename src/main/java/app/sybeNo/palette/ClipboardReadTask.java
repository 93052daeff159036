/*
 * Reads the text of the primary clip on the activity and dispatches it, never null, in a
 * SchemeDispatchTask through equalityArc.dispatchRunnable.
 */
package app.sybeNo.palette;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import app.ads.codec.ByteDecoder;

class ClipboardReadTask implements Runnable {
	final Activity activity;

	ClipboardReadTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(
                ByteDecoder.decodeLeadingKey((byte) -95, new byte[]{}, new byte[]{}));
		String label = "";
		if (clipboard.hasPrimaryClip()) {
			ClipData clip = clipboard.getPrimaryClip();
			ClipData.Item item = clip.getItemAt( 0 );
			// clips without text (e.g. URIs) return null here
			CharSequence text = item.getText();
			label = text != null ? text.toString() : null;
		}
		// A clip item with no text sets null above; this turns it into the empty string, the same
		// as when there is no clip at all.
		if (label == null) {
			label = "";
		}
		equalityArc.dispatchRunnable(new SchemeDispatchTask(this,label));
	}
}
