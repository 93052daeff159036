/*
 * Checks that AutoSizeTextView shrinks its text only when the text overflows its line limit at the
 * view's width, and that a new text gets the full size back on the next draw.
 */
package app.zenriVio.businessIncrement.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoSizeTextViewTest {

    /**
     * Measures, lays out and draws the view at an exact width and 60 pixels high, so any size
     * change made during measure or draw is applied before getTextSize is read.
     */
    private static void drawAt(AutoSizeTextView view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 60);
        view.draw(new Canvas(Bitmap.createBitmap(width, 60, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void onlyAnOverlongTextShrinksAndANewTextIsMeasuredAfresh() {
        AutoSizeTextView view = new AutoSizeTextView(RuntimeEnvironment.getApplication(), null, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(30, 60));
        float fullSize = view.getTextSize();

        // no line limit is set, so any text fits
        view.setText("ok");
        drawAt(view, 30);
        assertEquals(fullSize, view.getTextSize(), 0f);

        // A one-line limit makes the long text overflow the 30-pixel width.
        view.setMaxLines(1);
        view.setText("a line of text far wider than its view");
        drawAt(view, 30);
        assertTrue(view.getTextSize() < fullSize);

        view.setText("ok");
        drawAt(view, 30);
        assertEquals(fullSize, view.getTextSize(), 0f);
    }
}
