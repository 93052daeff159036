/*
 * Turns camera, camera-file and gallery activity results into a local image path and hands that
 * path to the native mouseImPart. onActivityResult dispatches on the request code. For gallery
 * picks, getGalleryPath resolves the returned Uri through DocumentsContract and content-resolver
 * queries done by queryFilePath. Shared static state ties the steps together: pendingFilePath must
 * be set before a requestCameraFile result arrives, and cameraImagePath is filled from the camera
 * result. Separate helpers downscale images, either rewriting a file in place (compressImage) or
 * returning a sampled Bitmap (decodeSampledBitmap).
 */
package app.sybeNo.modeOperatorMemory;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

import app.ads.codec.ByteDecoder;

import app.sybeNo.palette.equalityArc;
import zenriVio.vxhup.text.DebugLog;

public class ImagePicker {

	/**
	 * Log tag used by every DebugLog call in this class.
	 */
	private static final String TAG = "byteCoCach";
	/**
	 * Request codes matched by the switch in onActivityResult; as case labels they must stay
	 * distinct.
	 */
	public static final int requestGallery = 20110;
	public static final int requestCamera = 3011;
	public static final int requestCameraFile = 10110;

	public static final String dataColumnName = equalityArc.rootDirName + ByteDecoder.decodeSalted(new byte []{}, new byte []{}, (byte) 84);
	public static String cameraImagePath = "";
	/**
	 * Read only by the requestCameraFile branch, so it must already hold the target path when that
	 * result comes back.
	 */
	public static String pendingFilePath = "";
	public static Uri imageUri;
	/**
	 * Bounds used only by compressImage to choose its sample size.
	 */
	private static int maxWidth = 100;
	private static int maxHeight = 100;

	public static void onResumed(int w, int h) {
	}

	/**
	 * Runs a content-resolver query and returns the first row's value of the column named by the
	 * decoded string. Returns "" when there is no cursor or no row, or when any exception is
	 * thrown; the exception is logged.
	 */
	private static String queryFilePath(Uri uri, String selectionString) {
		Context context = equalityArc.getActivity();
		String path = "";
		try {
			Cursor cursor = context.getContentResolver().query(uri, null, selectionString, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
			        int columnIndex = cursor.getColumnIndex(ByteDecoder.decodeTrailingKey(new byte []{}, (byte) 84, new byte []{}));
			        path = cursor.getString(columnIndex);
				}
		        cursor.close();
			}
		}
		catch (Exception e) {
			DebugLog.error(TAG,  e.getMessage());
		}
		return path;
	}

	/**
	 * A null Uri throws from getPath before the query, and the exception reaches the caller.
	 */
	private static String getPathFromIntent(Intent data){
		Uri uri = data.getData();
		DebugLog.error(TAG, ByteDecoder.decodeSalted(new byte []{}, new byte []{}, (byte) 84) + uri.getPath());
		return queryFilePath(uri, null);
	}

	public static void onImageSelected(Uri uri) {
	}
	
	
    
    /**
     * Chooses a lookup by Uri form and returns null when no branch matches. A Uri with a matching
     * document authority, or a string that splits into too few parts, throws from split()[1] or
     * Long.valueOf. onActivityResult's catch handles that.
     */
    @TargetApi(19)
	private static String getGalleryPath(Intent data) {
		Activity context = equalityArc.getActivity();
		String filePath = null;
		Uri uri = data.getData();
		DebugLog.error(TAG, ByteDecoder.decodeLeadingKey((byte) 84, new byte []{}, new byte []{}) + uri.toString());
		// 4.4及以上系统使用这个方法处理图片   相册图片返回的不再是真实的Uri,而是分装过的Uri
		if (DocumentsContract.isDocumentUri(context, uri)) {
			String docId = DocumentsContract.getDocumentId(uri);
			if (ByteDecoder.decodeLeadingKey((byte) 84, new byte []{}, new byte []{}).equals(uri.getAuthority())) {
				String id = docId.split(ByteDecoder.decodeLeadingKey((byte) 84, new byte []{}, new byte []{}))[1];
				String selectionString = ByteDecoder.decodeSalted(new byte []{}, new byte []{}, (byte) 84) + id;
				// The id taken from the document id is appended to the selection and looked up in
				// external MediaStore images.
				filePath = ImagePicker.queryFilePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selectionString);
			}
			else if (ByteDecoder.decodeTrailingKey(new byte []{}, (byte) 84, new byte []{}).equals(uri.getAuthority())) {
				Uri contentUri = ContentUris.withAppendedId(Uri.parse(ByteDecoder.decodeSalted(new byte []{}, new byte []{}, (byte) 84)), Long.valueOf(docId));
				filePath = ImagePicker.queryFilePath(contentUri, null);
			}
		}
		else {
			if (ByteDecoder.decodeLeadingKey((byte) 84, new byte []{}, new byte []{}).equalsIgnoreCase(uri.getScheme())) {
				filePath = ImagePicker.queryFilePath(uri, null);
			}
			else if (ByteDecoder.decodeLeadingKey((byte) 84, new byte []{}, new byte []{}).equalsIgnoreCase(uri.getScheme())) {
				// For the second scheme, the Uri path is used directly with no query.
				filePath = uri.getPath();
			}

		}
		return filePath;
	}

	public static void onPaused(int w, int h) {
	}
  
 
    /**
     * Every branch runs inside one try, so a null intent or a failed lookup is logged rather than
     * thrown. Results other than RESULT_OK and unknown request codes do nothing.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data){
    	Activity context = equalityArc.getActivity();

    	try {
    		DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) 84, new byte []{}, new byte []{}) + resultCode);
    		
			switch (requestCode) {
				case requestCameraFile:
					if (resultCode == Activity.RESULT_OK) {
						try {
							DebugLog.error(TAG, ByteDecoder.decodeLeadingKey((byte) 84, new byte []{}, new byte []{}) + pendingFilePath);
							// The true flag marks a path the app chose itself; the gallery branch
							// passes false.
							onImageReady(pendingFilePath, true);
						}
						catch(Exception e) {
							DebugLog.error(TAG, e.getMessage());
						}
					}
					break;
				case requestCamera:
					if (resultCode == Activity.RESULT_OK) {
						// The assignment sits inside the log call, so cameraImagePath is updated
						// here from the intent extra.
						DebugLog.error(TAG, cameraImagePath = data.getStringExtra(ByteDecoder.decodeTrailingKey(new byte []{}, (byte) 84, new byte []{})));
						
						try {
							File target = new File(cameraImagePath);
							// A null path makes the File constructor throw, which skips the scan;
							// the null check below still runs.
							new MediaScanner(context, target);
						}
						catch(Exception e) {
							DebugLog.error(TAG, e.getMessage());
						}

						// Normalising null to "" keeps the native call from getting null.
						if(cameraImagePath == null)
							cameraImagePath = "";
						mouseImPart(cameraImagePath);
					}
					break;

				case requestGallery:
					DebugLog.warn(TAG, ByteDecoder.decodeLeadingKey((byte) 84, new byte []{}, new byte []{}));
					if (resultCode == Activity.RESULT_OK) {
						String filePath = getGalleryPath(data);
						DebugLog.error(TAG, ByteDecoder.decodeLeadingKey((byte) 84, new byte []{}, new byte []{}) + filePath);
						onImageReady(filePath, false);
					}
					break;

				default:
					break;
			}			
    			
    	}
    	catch(Exception e) {
    		DebugLog.error(TAG, e.getMessage());
    	}
    }

  
    public static void onActivityCreate(Activity activity, Bundle bundle) {
    }

		
	/**
	 * Decodes twice, first for bounds only and then sampled. It then re-encodes as JPEG at the
	 * given quality and writes over srcPath. A decode or compress failure throws out of this
	 * method, because only the file write is guarded.
	 */
	public static void compressImage(String srcPath, int quality)
	{
		
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		//开始读入图片，此时把options.inJustDecodeBounds 设回true了
		newOpts.inJustDecodeBounds = true;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath,newOpts);//此时返回bm为空
		newOpts.inJustDecodeBounds = false;
		int w = newOpts.outWidth;
		int h = newOpts.outHeight;
		float hh = maxHeight;
		float ww = maxWidth;
		//缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
		int be = 1;
		// Example: 1000x600 takes the width branch, so be = (int)(1000/100) = 10 and inSampleSize
		// is 11. A square or small image keeps be = 1, so it is still sampled by 2.
		if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
			be = (int) (newOpts.outWidth / ww);
		} else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
			be = (int) (newOpts.outHeight / hh);
		}
		newOpts.inSampleSize = be+1;//设置缩放比例
		//重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
		newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		newOpts.inPurgeable = true;//同时设置才会有效
		newOpts.inInputShareable = true;//当系统内存不够时候图片自动被回收

		bitmap = BitmapFactory.decodeFile(srcPath,newOpts);
		
		//压缩好比例大小后再进行质量压缩
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		 
		// The encoding is done in memory first, so the source file is opened for writing only
		// after it has been fully decoded.
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(new File(srcPath));
			fos.write(baos.toByteArray());
	  	fos.flush(); 
			fos.close();
		} catch (Exception e) {
			DebugLog.error(TAG, e.getMessage());
		}
			
	}

	public static void onCameraClosed() {
	}
	
	
	/**
	 * Computes inSampleSize as the larger source-to-request ratio, truncated. Example: 4000x3000
	 * asked for 1000x1000 gives ratios 4.0 and 3.0, so the sample size is 4. 1500x800 gives 1.5,
	 * which becomes 1. If neither dimension exceeds the request, both ratios stay 0. Returns null
	 * after logging any exception.
	 */
	public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight)  {
		try {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
			BitmapFactory.decodeFile(path, opts);
			int srcWidth = opts.outWidth;
			int srcHeight = opts.outHeight;
			float scaledWidth = 0;
			float scaledHeight = 0;			
			if (srcWidth > reqWidth || srcHeight > reqHeight) {
				
				scaledWidth = (float) srcWidth / reqWidth; 
				scaledHeight = (float) srcHeight / reqHeight;
				DebugLog.error(TAG, ByteDecoder.decodeTrailingKey(new byte []{}, (byte) 84, new byte []{}) + srcWidth);
				DebugLog.error(TAG, ByteDecoder.decodeSalted(new byte []{}, new byte []{}, (byte) 84) + srcHeight);
				DebugLog.error(TAG, ByteDecoder.decodeSalted(new byte []{}, new byte []{}, (byte) 84) + reqWidth);
				DebugLog.error(TAG, ByteDecoder.decodeLeadingKey((byte) 84, new byte []{}, new byte []{}) + reqHeight);
			}
			opts.inJustDecodeBounds = false;
			
			float scaleRatio = Math.max(scaledWidth, scaledHeight);
			DebugLog.error(TAG, ByteDecoder.decodeTrailingKey(new byte []{}, (byte) 84, new byte []{}) + scaledWidth);
			DebugLog.error(TAG, ByteDecoder.decodeSalted(new byte []{}, new byte []{}, (byte) 84) + scaledHeight);
			opts.inSampleSize = (int)scaleRatio;
			DebugLog.error(TAG, ByteDecoder.decodeSalted(new byte []{}, new byte []{}, (byte) 84) + scaleRatio);
			Bitmap bmp = BitmapFactory.decodeFile(path, opts);
			WeakReference<Bitmap> wr = new WeakReference<Bitmap>(bmp);
			// The local bmp still holds the bitmap, so get() returns it unchanged.
			return wr.get();
			
		}
		catch (Exception e)  {
			DebugLog.error(TAG, e.getMessage());
		}
		return null;
	}
	
	
	/**
	 * Creates an empty file at path plus a decoded suffix if none exists and asks the media
	 * scanner to index it. Failures are only logged.
	 */
	public static void ensureFileExists(Context context, String path)
	{
		File target = new File(path + ByteDecoder.decodeSalted(new byte []{}, new byte []{}, (byte) 84));
		if (!target.exists()) {		
			try {
				target.createNewFile();
				new MediaScanner(context, target);
			}
			catch (Exception e) {
				DebugLog.error(TAG, e.getMessage());	
			}
		}
		
	}
	
  /**
   * Receives every resolved path, whether from onImageReady or directly from the camera branch.
   */
  public native static void mouseImPart(String path);
	public static void onImageReady(String imagePath, boolean imageCopied) {
		// imageCopied is not passed on; the native side sees only the path.
		mouseImPart(imagePath);
	}		
	
	
	
	
}
