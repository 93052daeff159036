/*
 * FrameLayout that, while relayoutPending is set, schedules a RelayoutTask 41 ms after each layout
 * pass, and that task requests another layout and redraw.
 */
package draneFen.iteImmeAs.modBitPro;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RelayoutFrameLayout extends FrameLayout {

    private boolean relayoutPending = false;

    public RelayoutFrameLayout(Context context) {
        super(context);
    }

    public RelayoutFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRelayoutPending(boolean relayoutPending) {
        this.relayoutPending = relayoutPending;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Because the task's requestLayout leads to another onLayout, the cycle repeats about
        // every 41 ms until setRelayoutPending(false) is called.
        if (relayoutPending) {
            // A new Handler is made on each pass and binds to the calling thread's Looper.
            Handler handler = new Handler();
            // request another layout pass shortly after this one
            handler.postDelayed(new RelayoutTask(this), 41);
        }
    }
}
