/*
 * Shows a centred modal popup over an activity from an inflated layout and supplies empty defaults
 * for the activity callbacks. A single PopupWindow and an anchor container are kept in fields and
 * reused between calls. Clicking the popup's root or its button dismisses the window and clears
 * the field, so the next showPopup builds a fresh one. The anchor is rebuilt whenever a different
 * activity asks to show the popup. Subclasses supply initialisation, activity preparation and the
 * status check.
 */
package sdk.core.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import app.ads.codec.ByteDecoder;

import res.R;

import zenriVio.vxhup.text.ActivityCallback;
import zenriVio.vxhup.text.DebugLog;
import zenriVio.vxhup.text.EnvironmentChecker;

public abstract class ScreenPopupBase implements ActivityCallback {

    private static final String tag = "";
    static final int DELAY_MS = 4000;
    /**
     * Full-screen anchor view added to the activity's content; its context identifies the activity
     * it belongs to.
     */
    RelativeLayout container;
    /**
     * Current popup; it is null before the first show and again after each dismissal.
     */
    PopupWindow popupWindow;

    public static native boolean hRhMLzG8pLpMpsSA6UjO(boolean aVal);

    public static native void kUE5_ntODZx_ugn();

    public abstract void initialize(Context context);

    public abstract void prepareActivity(Activity activity);

    public abstract void checkStatus(Activity activity, ResultCallback callback);

    public void onSessionChanged(Context context, boolean z) {
    }

    public void onActivityCreated(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    public void logDisplay() {
        DebugLog.warn(tag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 8));
    }

    public void onPopupDismissed() {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onVisibilityChanged(int visibility) {
    }

    @Override
    public void onActivityIdle(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPreDraw(Activity activity) {
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
    }

    /**
     * The activity argument is ignored; only initialize runs, with the context.
     */
    public void attachPopup(Context context, Activity activity) {
        initialize(context);
    }

    public boolean checkEnvironment(Context context) {
        // The result comes entirely from EnvironmentChecker.
        return EnvironmentChecker.check(context);
    }

    public void showPopup(Activity activity) {
        DebugLog.warn(tag, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 8));
        // Without an activity there is no inflater and no content view to anchor to, so the method
        // logs and returns.
        if (activity == null) {
            DebugLog.error(tag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 8, new byte[]{}));
            return;
        }

        // A new view is inflated on every call, but it is used only when a new window has to be
        // built below.
        View popupView = activity.getLayoutInflater().inflate(R.layout.dialog_popup, null);
        // Click handlers are attached only to a view that will back a new window; while a window
        // is still alive, the freshly inflated view is discarded.
        if (popupWindow == null) {
            RelativeLayout root = popupView.findViewById(R.id.popup_root);
            // Clicking anywhere on the root dismisses the popup as well, and the null check avoids
            // a second dismiss on a window that is already cleared.
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });
            Button btnSubmit = popupView.findViewById(R.id.popup_button);
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });
        }
        // A dismissed popup is cleared, so it is recreated even when the container already exists
        if (popupWindow == null) {
            // The last argument makes the window focusable, so it takes input while it is shown.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // the anchor belongs to the activity that shows the popup, so another activity gets its own
        if (container == null || container.getContext() != activity) {
            // Each new container adds another layer to the activity's content; the previous
            // container stays where it was added.
            container = new RelativeLayout(activity);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            activity.addContentView(container, layoutParams);
        }
        popupWindow.setOutsideTouchable(false); //点击空白处不消失
        // Shows the popup centred on the anchor with no offset.
        popupWindow.showAtLocation(container, Gravity.CENTER, 0, 0);
    }
}
