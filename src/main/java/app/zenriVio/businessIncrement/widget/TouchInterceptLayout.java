/*
 * Records where each intercepted touch lands and, when interception is enabled, takes the gesture
 * from the children unless the touch falls inside a visible target view. onInterceptTouchEvent
 * saves the coordinates for getTouchX and getTouchY. It then returns true if the target is null,
 * not VISIBLE, or outside the touch; otherwise it defers to FrameLayout.
 */
package app.zenriVio.businessIncrement.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class TouchInterceptLayout extends FrameLayout {

    private static final String TAG = ByteDecoder.decodeLeadingKey((byte) -66, new byte[]{}, new byte[]{});
    private boolean interceptEnabled;
    private View targetView;
    private float touchX;
    private float touchY;

    public TouchInterceptLayout(@NonNull Context context) {
        super(context);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchInterceptLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public void setInterceptEnabled(boolean b) {
        interceptEnabled = b;
    }

    public boolean isInterceptEnabled() {
        return interceptEnabled;
    }

    // 获取触摸点坐标的方法
    public float getTouchX() { return touchX; }

    public float getTouchY() { return touchY; }

    public View getTargetView() {return targetView;}

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The coordinates are stored before the enable check, so the getters show the last event
        // seen here even while interception is off.
        touchX = ev.getX();
        touchY = ev.getY();

        if (interceptEnabled) {
            DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) -66, new byte[]{}, new byte[]{}));
            if (targetView != null && targetView.getVisibility() == VISIBLE) {
                DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) -66, new byte[]{}, new byte[]{}) + ev.getX());
                DebugLog.warn(TAG, ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) -66) + ev.getY());

                // getLocationInWindow gives window coordinates while ev.getX and ev.getY are
                // relative to this layout. The comparison therefore matches the target's area only
                // when this layout's origin sits at the window origin.
                int[] location = new int[2];
                targetView.getLocationInWindow(location);
                int targetX = location[0];
                int targetY = location[1];

                DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) -66, new byte[]{}, new byte[]{}) + targetX);
                DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) -66, new byte[]{}, new byte[]{}) + targetY);
                DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) -66, new byte[]{}, new byte[]{}) + targetView.getWidth());
                DebugLog.warn(TAG, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) -66, new byte[]{}) + targetView.getHeight());

                // The bounds are strict. With the target at x 100 and width 50, only 100 < x < 150
                // counts as inside, so a touch at exactly 100 is intercepted.
                if (!(targetX < ev.getX() && ev.getX() < targetX + targetView.getWidth() && targetY < ev.getY() && ev.getY() < targetY + targetView.getHeight())) {
                    return true;
                }
                DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) -66, new byte[]{}, new byte[]{}));
            } else {
                // Returning true sends the rest of the gesture to this layout's onTouchEvent and
                // sends the children ACTION_CANCEL.
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
