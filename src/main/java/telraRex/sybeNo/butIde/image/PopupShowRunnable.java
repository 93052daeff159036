/*
 * Runnable that, when run, shows the popup's window centred over the anchor view's window, but
 * only if the popup's visible flag is still set when the runnable executes; it logs in either
 * case.
 */
package telraRex.sybeNo.butIde.image;

import android.view.Gravity;
import android.view.View;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class PopupShowRunnable implements Runnable {
	
	final LoadingPopup popup;
	final View anchor;
	
	PopupShowRunnable(LoadingPopup popup, View anchor) {
		this.popup = popup;
		this.anchor = anchor;
	}
	
	@Override
	public void run() {
		// The flag is read at run time rather than at construction, so a popup hidden before this
		// runs is never shown.
		if (popup.visible) {
			DebugLog.debug(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -34), ByteDecoder.decodeLeadingKey((byte) -34, new byte[]{}, new byte[]{}));
			popup.popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
		} else {
			DebugLog.debug(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -34), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -34));
		}
	}
	
}
