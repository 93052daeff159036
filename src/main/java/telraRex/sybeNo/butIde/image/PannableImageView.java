/*
 * Displays a view-sized window cut out of a source bitmap, and pans it by copying a sub-bitmap and
 * drawing that copy at the view's origin. setSource() must be called first, and scrollBy() only
 * has an effect once the view has been laid out. offsetX and offsetY start at zero and nothing in
 * this class changes them, so each scrollBy() sets an absolute position instead of adding to the
 * previous one.
 */
package telraRex.sybeNo.butIde.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class PannableImageView extends View {
	public PannableImageView(Context context) {
		this(context, null);
	}
	public PannableImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	public PannableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	private Paint paint =new Paint();
	
	private Bitmap source;
	private Bitmap cropped;
	
	private int offsetY=0,offsetX=0;
	/**
	 * Takes y before x. The bounds check uses the unrounded values, and only the crop casts them
	 * to int. For example, with a 1000x800 source and a 400x300 view, y may range over 0..500 and
	 * x over 0..600, so x=650 is ignored and the last crop stays on screen.
	 */
	public void scrollBy(float y,double x){
		if (getHeight()>0&&getWidth()>0&&source!= null) {
			DebugLog.warn(ByteDecoder.decodeKeyLast( new byte[]{}, new byte[]{},(byte) 102), ByteDecoder.decodeKeyLast( new byte[]{}, new byte[]{},(byte) 102)+ this.offsetY+ByteDecoder.decodeKeyFirst((byte) 102, new byte[]{}, new byte[]{})+y+ByteDecoder.decodeKeyFirst((byte) 102, new byte[]{}, new byte[]{})+ source.getHeight()+ByteDecoder.decodeKeyMiddle( new byte[]{}, (byte) 102, new byte[]{})+this.getHeight());
			DebugLog.warn(ByteDecoder.decodeKeyLast( new byte[]{}, new byte[]{},(byte) 102), ByteDecoder.decodeKeyLast( new byte[]{}, new byte[]{},(byte) 102)+ this.offsetX+ByteDecoder.decodeKeyFirst((byte) 102, new byte[]{}, new byte[]{})+x+ByteDecoder.decodeKeyMiddle( new byte[]{}, (byte) 102, new byte[]{})+source.getWidth()+ByteDecoder.decodeKeyMiddle( new byte[]{}, (byte) 102, new byte[]{})+this.getWidth());
			// crop only while the visible window stays within the source bitmap
			if (this.offsetY+y>=0 && this.offsetY+y<=(source.getHeight()-getHeight())
					&& this.offsetX+x>=0 && this.offsetX+x<=(source.getWidth()-getWidth())) {
				// Each accepted call allocates a new bitmap that replaces the previous crop.
				cropped = Bitmap.createBitmap(source, (int)x+this.offsetX, (int)y+this.offsetY, getWidth(), getHeight());
				invalidate();
			}
		}
	}
	
	@Override
    protected void onDraw(Canvas canvas) {
		if(cropped!= null)
			canvas.drawBitmap(cropped, 0f, 0f, paint);
	}
	
	 /**
	  * Until the first scrollBy(), the whole source is copied and drawn from the top-left, so only
	  * the part that fits in the view is visible.
	  */
	 public void setSource(Bitmap source){
        this.source = source;
        cropped = Bitmap.createBitmap(source);
        invalidate();
	 }
}
