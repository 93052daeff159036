/*
 * Concrete popup kept as a single process-wide instance, which getInstance obtains from a holder
 * class that the JVM initialises on first access. Nearly every lifecycle hook here is empty, so
 * showPopup, inherited from the base, is the behaviour that stays active. checkStatus logs a
 * warning and then answers false, and logDisplay writes its own log text in place of the base one.
 */
package sdk.core.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class ScreenPopup extends ScreenPopupBase {

    private static final String tag = "";
    public static ScreenPopup getInstance() {
        return ScreenPopupHolder.INSTANCE;
    }

    public void resetState() {
    }

    @Override
    public void logDisplay() {
        DebugLog.warn(tag, ByteDecoder.decodeLeadingKey((byte) -47, new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPopupDismissed() {
    }

    @Override
    public void initialize(Context context) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void prepareActivity(Activity activity) {
    }

    @Override
    public void onVisibilityChanged(int visibility) {
    }

    @Override
    public void onActivityIdle(Activity activity) {
    }

    @Override
    public void checkStatus(Activity activity, ResultCallback callback) {
        // The warning is logged even when no callback is supplied.
        DebugLog.warn(tag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -47, new byte[]{}));
        // A null callback is tolerated, and a non-null one always receives false.
        if (callback != null) {
            callback.onResult(false);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPreDraw(Activity activity) {
    }

    @Override
    public void onSessionChanged(Context context, boolean z) {
    }

    @Override
    public void onActivity(Activity activity) {
    }
}
