/*
 * Matrix-scaled ImageView with pinch zoom, drag and double-tap zoom, kept inside a centred square
 * crop area whose side is the view width minus twice horizontalMargin. On the first global layout
 * that has a drawable, it derives a base scale from the display size and margins, sets minScale,
 * doubleTapScale and maxScale from it, and centres and scales imageMatrix. Touches go first to the
 * double-tap detector, then to the scale detector, then to its own drag handling, and each matrix
 * change is followed by clampTranslation and setImageMatrix. captureCroppedBitmap renders the view
 * and cuts out that square.
 */
package telraRex.sybeNo.butIde.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

	private static final String logTag = "";
	private Context context;
	/**
	 * Stays true until a layout happens with a drawable set, so the fitting in onGlobalLayout runs
	 * once per instance.
	 */
	private boolean initialLayoutPending = true;
	private final float[] matrixValues = new float[9];
	private ScaleGestureDetector scaleDetector = null;
	final Matrix imageMatrix = new Matrix();
	private GestureDetector gestureDetector;
	private int touchSlop;
	private boolean isDragging;
	private float lastTouchX;
	private float lastTouchY;
	private int lastPointerCount;
	float minScale = 1f;
	/**
	 * Static, so one value is shared by every instance; each instance's first layout overwrites it
	 * with twice its own minScale.
	 */
	static float doubleTapScale = 2f;
	public static float maxScale = 4f;
	private int horizontalMargin;
	private int verticalMargin;
	/**
	 * Set when the double-tap listener posts an animator; while true, further double taps are
	 * ignored.
	 */
	boolean animating;
	
	public ZoomImageView(Context context) {
		this(context, null);
		this.context = context;
	}
	
	public ZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// MATRIX scale type is required for setImageMatrix to take effect; every transform lives
		// in imageMatrix.
		setScaleType(ScaleType.MATRIX);
		gestureDetector = new GestureDetector(context, new ZoomDoubleTapListener(this));
		scaleDetector = new ScaleGestureDetector(context, this);
		setOnTouchListener(this);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registration is paired with removal on detach, and the fitting work is done once layout
		// has real view dimensions.
		getViewTreeObserver().addOnGlobalLayoutListener(this);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
	
	@Override
	public void onGlobalLayout() {
		if (initialLayoutPending) {
			Drawable drawable = getDrawable();
			// Returns without clearing initialLayoutPending, so the next layout pass tries again
			// once a drawable is present.
			if (drawable == null) {
				return;// Nothing to do
			}
			
			// Centres the square crop vertically: for a 1080x1920 view with horizontalMargin 40,
			// the side is 1000 and verticalMargin is (1920-1000)/2 = 460. horizontalMargin must
			// therefore be set before this first layout, because later changes do not recompute
			// it.
			verticalMargin = (getHeight() - (getWidth() - horizontalMargin * 2)) / 2;
			
			DisplayMetrics dm = new DisplayMetrics();
			WindowManager wm = (WindowManager)context.getSystemService(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 38, new byte[]{}));
			wm.getDefaultDisplay().getMetrics(dm);
			
			DebugLog.debug(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38), ByteDecoder.decodeLeadingKey((byte) 38, new byte[]{}, new byte[]{}) + dm.widthPixels);
			DebugLog.debug(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38) + dm.heightPixels);
			
			int screenWidth = dm.widthPixels;
			int screenHeight = dm.heightPixels;
			
			DebugLog.debug(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38), ByteDecoder.decodeLeadingKey((byte) 38, new byte[]{}, new byte[]{}) + screenWidth);
			DebugLog.debug(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38), ByteDecoder.decodeLeadingKey((byte) 38, new byte[]{}, new byte[]{}) + screenHeight);
			
			// Get image dimensions
			int imageWidth = drawable.getIntrinsicWidth();
			int imageHeight = drawable.getIntrinsicHeight();
			DebugLog.debug(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 38, new byte[]{}) + imageWidth);
			DebugLog.debug(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 38, new byte[]{}) + imageHeight);
			
			DebugLog.debug(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38), ByteDecoder.decodeLeadingKey((byte) 38, new byte[]{}, new byte[]{}) + (getWidth() - horizontalMargin * 2));
			DebugLog.debug(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 38, new byte[]{}) + (getHeight() - verticalMargin * 2));
			
			// Scale stays 1 when no branch matches, for example when a dimension equals the area
			// exactly. With a 1080x1920 display and margins 40 and 460, the area is 1000x1000.
			float scale = 1f;
			// Scale horizontally
			if (imageWidth < (screenWidth - horizontalMargin * 2) && imageHeight > (screenHeight - verticalMargin * 2)) {
				// A narrow, tall image is scaled so its width fills the area: a 500x2000 image
				// gets 1000/500 = 2.
				scale = (screenWidth * 1f - horizontalMargin * 2) / imageWidth;
				DebugLog.debug(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38), ByteDecoder.decodeLeadingKey((byte) 38, new byte[]{}, new byte[]{}) + scale);
			}
			
			// Scale vertically if needed
			if (imageHeight < (screenHeight - verticalMargin * 2) && imageWidth > (screenWidth - horizontalMargin * 2)) {
				scale = (screenHeight * 1f - verticalMargin * 2) / imageHeight;
				DebugLog.debug(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 38, new byte[]{}) + scale);
			}
			
			// Smaller in both directions: scale up until both fill the area
			if (imageWidth < (screenWidth - horizontalMargin * 2) && imageHeight < (screenHeight - verticalMargin * 2)) {
				// A 400x800 image gives scaleX 2.5 and scaleY 1.25, so max picks 2.5 and both
				// dimensions reach at least the area.
				float scaleX = (screenWidth * 1f - horizontalMargin * 2) / imageWidth;
				float scaleY = (screenHeight * 1f - verticalMargin * 2) / imageHeight;
				scale = Math.max(scaleX, scaleY);
				DebugLog.debug(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38) + scale);
			}
			
			// Larger in both directions: fit inside the screen
			if (imageWidth > (screenWidth - horizontalMargin * 2) && imageHeight > (screenHeight - verticalMargin * 2)) {
				// Here the whole display size is used, not the margin-reduced area. A 2000x3000
				// image gives 1080/2000 = 0.54 and 1920/3000 = 0.64, so min picks 0.54.
				float scaleX = (screenWidth * 1f) / imageWidth;
				float scaleY = (screenHeight * 1f) / imageHeight;
				scale = Math.min(scaleX, scaleY);
				DebugLog.debug(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 38, new byte[]{}) + scale);
			}
			
			DebugLog.debug(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38), ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 38, new byte[]{}) + scale);
			
			// All zoom limits are relative to the fitted scale, so pinch zoom ranges from 1x to 4x
			// of the initial view.
			minScale = scale;
			doubleTapScale = minScale * 2;
			maxScale = minScale * 4;
			
			// Translates the image centre onto the view centre (integer division), then scales
			// about that centre so it stays put. For view width 1080, image width 400 and scale
			// 2.5: 340 becomes 540 + (340-540)*2.5 = 40, which is the left margin.
			imageMatrix.postTranslate((getWidth() - imageWidth) / 2, (getHeight() - imageHeight) / 2);
			imageMatrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);
			
			setImageMatrix(imageMatrix);
			
			initialLayoutPending = false;// We have a layout
		}
	}
	
	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		return true;
	}
	
	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// Scaling is always uniform with no rotation, so the X scale entry read by getCurrentScale
		// is the zoom level.
		float currScale = getCurrentScale();
		float scaleFactor = detector.getScaleFactor();
		
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return true; // Nothing to do
		}
		
		// Only scale while moving back into the allowed range, and clamp the
		// factor so the result stays between minScale and maxScale.
		if ((currScale < maxScale && scaleFactor > 1f) || (currScale > minScale && scaleFactor < 1f)) {
			// Zooming in is allowed only below maxScale and zooming out only above minScale, and
			// the factor is cut so the product lands on the limit. With maxScale 4, currScale 3.5
			// and factor 1.5, the result 5.25 is too large, so the factor becomes 4/3.5 ≈ 1.143.
			if ((currScale * scaleFactor) < minScale) {
				scaleFactor = minScale / currScale;
			}
			if ((currScale * scaleFactor) > maxScale) {
				scaleFactor = maxScale / currScale;
			}
			imageMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
			// Scaling about the pinch focus can pull an edge inside the crop area; clamping pushes
			// it back before the matrix is applied.
			clampTranslation();
			setImageMatrix(imageMatrix);
		}
		
		return true;
	}
	
	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		
	}
	
	/**
	 * Draws the whole view, including the current matrix transform, into an ARGB_8888 bitmap the
	 * size of the view.
	 */
	public Bitmap captureCroppedBitmap() {
		Bitmap b = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		draw(c);
		int valid_width = getWidth() - horizontalMargin * 2;
		// Cuts a square of side width minus twice horizontalMargin, starting at the margins, which
		// matches the area used for fitting and clamping.
		return Bitmap.createBitmap(b, horizontalMargin, verticalMargin, valid_width, valid_width);
	}
	
	public void setHorizontalMargin(int margin) {
		this.horizontalMargin = margin;
	}
	
	/**
	 * Maps the drawable's intrinsic bounds through imageMatrix to get its on-screen rectangle;
	 * with no drawable it returns an empty rect.
	 */
	private RectF getDisplayRect() {
		Matrix matrix = imageMatrix;
		RectF rect = new RectF();
		
		Drawable d = getDrawable();
		if (d != null) {
			rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			matrix.mapRect(rect);
		}
		
		return rect;
	}
	
	// Keeps the image edges from moving inside the margins
	final void clampTranslation() {
		// Works only on the axes where the image is at least as large as the crop area, using a
		// 0.01 tolerance for float rounding. If an edge has moved inside its margin, it computes
		// the shift that puts it back. For example, a left edge at 60 with margin 40 gives deltaX
		// = -20. If both edges of an axis fire, the second assignment wins.
		RectF rect = getDisplayRect();
		int viewWidth = getWidth();
		int viewHeight = getHeight();
		
		float deltaX = 0, deltaY = 0;
		DebugLog.debug(logTag, ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 38, new byte[]{}) + rect.width() + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 38) + (viewWidth - horizontalMargin * 2));
		if (rect.width() + 0.01 >= viewWidth - horizontalMargin * 2) {
			
			// 1. target x1 - viewwidth
			if (rect.left > horizontalMargin) {
				deltaX = -rect.left + horizontalMargin;
			}
			// 2. target x2 < viewWidth
			if (rect.right < viewWidth - horizontalMargin) {
				deltaX = viewWidth - horizontalMargin - rect.right;
			}
		}
		
		if (rect.height() + 0.01 >= viewHeight - verticalMargin * 2) {
			// 3. target y1 - viewHeight
			if (rect.top > verticalMargin) {
				deltaY = -rect.top + verticalMargin;
			}
			// 4. target y2 < viewHeight
			if (rect.bottom < viewHeight - verticalMargin) {
				deltaY = viewHeight - verticalMargin - rect.bottom;
			}
		}
		
		imageMatrix.postTranslate(deltaX, deltaY);
	}
	
	// Returns the current scale value
	public final float getCurrentScale() {
		imageMatrix.getValues(matrixValues);
		// Fills the shared matrixValues buffer, so this method is not reentrant across threads.
		return matrixValues[Matrix.MSCALE_X];
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// A gesture the double-tap detector consumes ends handling here, and the scale detector
		// and drag code never see that event.
		if (gestureDetector.onTouchEvent(event)) {
			return true;
		}
		
		scaleDetector.onTouchEvent(event);
		
		// Drags follow the centroid of all pointers, so a two-finger pan moves the image by the
		// average finger movement.
		int pointerCount = event.getPointerCount();
		float xSum = 0, ySum = 0;
		
		for (int i = 0; i < pointerCount; i++) {
			xSum += event.getX(i);
			ySum += event.getY(i);
		}
		
		final float cx = xSum / pointerCount;
		final float cy = ySum / pointerCount;
		
		float dx, dy;
		
		// When the pointer count changes, the centroid jumps. Resetting the anchor and the drag
		// state keeps that jump from being applied as a move.
		if (pointerCount != lastPointerCount) {
			isDragging = false;
			lastTouchX = cx;
			lastTouchY = cy;
		}
		
		lastPointerCount = pointerCount;
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		
		case MotionEvent.ACTION_UP:
			// Release our touches
			lastPointerCount = 0;
			break;
		
		case MotionEvent.ACTION_MOVE: {
			dx = cx - lastTouchX;
			dy = cy - lastTouchY;
			
			if (!isDragging) {
				// Use Pythagoras to see if drag length is larger than
				// touch slop
				isDragging = exceedsTouchSlop(dx, dy);
			}
			
			// An axis where the image fits inside the crop area is locked, so a drag can only pan
			// along axes the image overflows.
			if (isDragging && getDrawable() != null) {
				RectF rect = getDisplayRect();
				if (rect.width() <= getWidth() - horizontalMargin * 2) {
					dx = 0;
				}
				if (rect.height() <= getHeight() - verticalMargin * 2) {
					dy = 0;
				}
				
				imageMatrix.postTranslate(dx, dy);
				clampTranslation();
				setImageMatrix(imageMatrix);
			}
			
			lastTouchX = cx;
			lastTouchY = cy;
			break;
			}
		
		case MotionEvent.ACTION_CANCEL:
			// Clearing the count forces the next touch to reset its anchor, as after ACTION_UP.
			lastPointerCount = 0;
			break;
		}
		return true;
	}
	
	private boolean exceedsTouchSlop(float dx, float dy) {
		// Uses the Euclidean length of the move, so a diagonal (3, 4) counts as 5 pixels against
		// touchSlop. Once exceeded, dragging stays on until the pointer count changes.
		return Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
	}
	
}
