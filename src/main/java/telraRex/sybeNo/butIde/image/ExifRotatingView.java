/*
 * Stacks a ZoomImageView under a BorderView, both filling this layout, and gives both the same
 * pixel inset derived from sizeDp. loadImage reads the EXIF orientation of a local file path,
 * decodes the file, rotates the bitmap by that angle and shows it in the image view. getBitmapMy
 * then returns the image view's cropped capture. Read or decode failures are logged and leave the
 * current image in place.
 */
package telraRex.sybeNo.butIde.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import java.io.FileInputStream;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class ExifRotatingView extends RelativeLayout
{
	private ZoomImageView imageView;
	private BorderView overlayView;
	/**
	 * Holds dp only until the constructor replaces it with pixels, and setSizeDp only stores the
	 * value without updating the margin or the inset.
	 */
	private int sizeDp = 20;
	private String logTag = ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -82);


	public Bitmap getBitmapMy()
	{
		return imageView.captureCroppedBitmap();
	}

	public void setSizeDp(int sizeDp)
	{
		this.sizeDp = sizeDp;
	}

	/**
	 * The only constructor takes an AttributeSet, so the view is built from layout inflation or
	 * with explicit attrs.
	 */
	public ExifRotatingView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		imageView = new ZoomImageView(context);
		overlayView = new BorderView(context);

		RelativeLayout.LayoutParams flp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		addView(imageView, flp); // 图片在后面
		addView(overlayView, flp);

		// Converts dp to pixels with the screen density and truncates the result, so 20 dp at
		// density 2.75 gives 55 px and the same value is applied to both children.
		sizeDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, getResources().getDisplayMetrics());
		imageView.setHorizontalMargin(sizeDp);
		overlayView.setInset(sizeDp);
	}

	/**
	 * Returns 90, 180 or 270 for the matching rotate orientations. Any other value, an empty path
	 * or an exception while reading gives 0.
	 */
	private static int exifToDegree(String localPath)
	{
		if (TextUtils.isEmpty(localPath))
		{
			return 0;
		}

		int degree = 0;

		try
		{
			ExifInterface exifInterface = new ExifInterface(localPath);
			int orientation = exifInterface.getAttributeInt(ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -82, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);

			switch (orientation)
			{
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;

				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;

				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
			}
		}
		catch (Exception e)
		{
		}

		return degree;
	}

	/**
	 * Returns null for a null bitmap, otherwise a bitmap rotated by the matrix with filtering
	 * enabled.
	 */
	private static Bitmap rotateBitmap(Bitmap bitmap, float rotationAngleDegree)
	{
		if (bitmap == null)
		{
			return null;
		}

		Matrix matrix = new Matrix();
		matrix.postRotate(rotationAngleDegree);

		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * Decodes the image at the given path, rotates it by its EXIF orientation and shows it.
	 */
	public void loadImage(String imgUri, boolean isFromAlbum)
	{
		Bitmap bm = null;

		try
		{
			try
			{
				DebugLog.debug(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -82), ByteDecoder.decodeKeyFirst((byte) -82, new byte[]{}, new byte[]{}) + imgUri);
				// The orientation comes from the file before decoding, because BitmapFactory
				// ignores EXIF and returns pixels in stored order.
				int rotation = exifToDegree(imgUri);
				DebugLog.debug(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -82), ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -82, new byte[]{}) + rotation);
				FileInputStream f = new FileInputStream(imgUri);
				DebugLog.debug(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -82), ByteDecoder.decodeKeyMiddle(new byte[]{}, (byte) -82, new byte[]{}));
				// Null means the file could not be decoded, and bm then stays null.
				Bitmap decoded = BitmapFactory.decodeFileDescriptor(f.getFD());

				if (decoded != null)
				{
					if (0 != rotation)
						bm = rotateBitmap(decoded, rotation);
					else
						bm = rotateBitmap(decoded, 0);
				}
			}
			catch (Exception e)
			{
				DebugLog.debug(logTag, e.getMessage());
			}

			// Only a successfully decoded bitmap replaces the view's image, so any earlier image
			// stays shown after a failure.
			if (bm != null)
			{
				imageView.setImageBitmap(bm);
			}
		}
		catch (Exception e)
		{
			DebugLog.debug(logTag, e.getMessage());
		}
	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
	}
}
