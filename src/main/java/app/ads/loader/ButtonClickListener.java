/*
 * Forwards a click on whatever view it is attached to onto a captured button by calling its
 * performClick, after writing a warning to the debug log.
 */
package app.ads.loader;

import android.view.View;
import android.widget.Button;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

// Click shim translating view actions into button dispatch.
class ButtonClickListener implements View.OnClickListener {
    final NativeAdRenderer owner;
    final Button button;

    ButtonClickListener(NativeAdRenderer owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        DebugLog.warn(
                ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-81),
                ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte)-81)
        );
        // performClick runs the button's own click listener, so its handler fires as if the button
        // itself had been tapped.
        button.performClick();
    }
}
