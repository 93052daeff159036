/*
 * Custom view that draws a square frame centred in its bounds. It fills the four bands outside the
 * square with one colour, then strokes the square's outline in the stroke colour. The inset, set
 * from outside, makes the square's side equal to the view width minus twice the inset, and the top
 * and bottom band height is derived from that side.
 */
package telraRex.sybeNo.butIde.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.ads.codec.ByteDecoder;

public class BorderView extends View {

    private int    inset       = 0;
    private int    innerWidth  = 0;
    private int    insetTop    = 0;
    private int    strokeColor = Color.parseColor(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0xff));
    private int    strokeWidth = 1;
    private Paint  paint;

    public BorderView(Context context) {
        this(context, null);
    }

    public BorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 1 dp to pixels, so the outline keeps the same physical thickness on every
        // screen; at density 3.0 it is 3 px, and the cast truncates fractions.
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                1, getResources().getDisplayMetrics());
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * The new inset is used on the next onDraw; this method does not request a redraw itself.
     */
    public void setInset(int size) {
        this.inset = size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // fill everything outside the centred square, then outline the square
        this.innerWidth = this.getWidth() - this.inset * 2;
        // Example: a 1080x1920 view with inset 140 gives innerWidth 800 and insetTop (1920 - 800)
        // / 2 = 560.
        this.insetTop = (this.getHeight() - this.innerWidth) / 2;
        paint.setColor(Color.parseColor(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 0xff)));
        paint.setStyle(Paint.Style.FILL);
        // The left and right bands span the full height, so the top and bottom bands are drawn
        // only between them to avoid overlap.
        canvas.drawRect(0, 0, this.inset, this.getHeight(), paint);
        canvas.drawRect(this.getWidth() - this.inset, 0, this.getWidth(), this.getHeight(), paint);
        canvas.drawRect(this.inset, 0, this.getWidth() - this.inset, this.insetTop, paint);
        canvas.drawRect(this.inset, this.getHeight() - this.insetTop, this.getWidth() - inset, this.getHeight(), paint);
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the square's edges, so half its width falls over the filled
        // bands.
        canvas.drawRect(inset, this.insetTop, this.getWidth() - this.inset, this.getHeight() - this.insetTop, paint);
    }

}
