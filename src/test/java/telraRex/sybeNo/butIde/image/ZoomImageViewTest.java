/*
 * Checks that a zoomable ImageView keeps the bitmap it is given, uses matrix scaling, and turns a
 * one-finger drag into a translation of its imageMatrix. That translation is held so the picture's
 * left edge cannot move inside the view. A 400x300 picture in a 200x200 view is dragged with
 * synthetic touch events, and the matrix translation is read back after each move.
 */
package telraRex.sybeNo.butIde.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZoomImageViewTest {

    /**
     * Builds a single-pointer event with equal down and event times, sends it through
     * dispatchTouchEvent so the view's own touch handling sees it, then recycles it because obtain
     * takes events from a shared pool.
     */
    private static void touch(ZoomImageView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void showsThePictureAndPansItWithinItsEdges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZoomImageView view = new ZoomImageView(activity);
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        view.setImageBitmap(picture);
        view.layout(0, 0, 200, 200);

        assertSame(picture, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertEquals(ImageView.ScaleType.MATRIX, view.getScaleType());

        touch(view, MotionEvent.ACTION_DOWN, 150, 150);
        touch(view, MotionEvent.ACTION_MOVE, 100, 120);
        float[] values = new float[9];
        view.imageMatrix.getValues(values);
        // The drag from (150,150) to (100,120) is a delta of (-50,-30), and the translation equals
        // it exactly, so no clamping happens at this point.
        assertEquals(-50f, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(-30f, values[Matrix.MTRANS_Y], 0.01f);

        // dragging further right than the picture's left edge is held at the edge
        touch(view, MotionEvent.ACTION_MOVE, 400, 120);
        view.imageMatrix.getValues(values);
        // Moving on from x=100 to x=400 asks for 300 more, a translation of +250 that would leave
        // a 250 px gap at the left, so the value is held at 0.
        assertEquals(0f, values[Matrix.MTRANS_X], 0.01f);
        // Lifting the finger ends the drag, so no gesture carries over.
        touch(view, MotionEvent.ACTION_UP, 400, 120);
    }
}
