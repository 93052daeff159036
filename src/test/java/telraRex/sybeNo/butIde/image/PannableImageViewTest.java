/*
 * Checks, under Robolectric with native graphics, that a pannable view draws a larger source
 * picture offset by its vertical scroll and leaves it in place when asked to scroll above the top.
 * The test lays out a 100x100 view and loads a 300x300 picture with a red 100x100 top-left square.
 * After each scroll it draws a snapshot and samples one pixel.
 */
package telraRex.sybeNo.butIde.image;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PannableImageViewTest {

    /**
     * Renders the whole view into a fresh 100x100 bitmap the size of its layout and reads the
     * pixel at (10,10), which shows red only while source rows 0 to 99 cover that point.
     */
    private static int shownColor(PannableImageView view) {
        Bitmap shot = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(10, 10);
    }

    @Test
    public void scrollBeforeTheTopIsIgnoredAndAnInRangeScrollPans() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PannableImageView view = new PannableImageView(activity);
        view.layout(0, 0, 100, 100);
        // a 300x300 picture: red top-left corner, blue elsewhere
        Bitmap source = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(source).drawRect(0, 0, 100, 100, red);
        view.setSource(source);

        // the view's own scrollBy(float y, double x), not View.scrollBy(int, int)
        view.scrollBy(-50f, 0d);
        // The scroll to -50 is refused, so the picture is still drawn from its top row and (10,10)
        // lands in the red corner.
        assertEquals(Color.RED, shownColor(view));

        view.scrollBy(150f, 0d);
        // With the earlier scroll ignored, a 150 scroll makes view row 10 show source row 160,
        // below the red rows 0 to 99, so the sample is blue.
        assertEquals(Color.BLUE, shownColor(view));
    }
}
