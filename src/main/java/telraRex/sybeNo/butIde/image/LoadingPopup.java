/*
 * Shows a full-screen loading popup over an activity, in one of two ways chosen by comparing
 * loadingType with a decoded string. One way spins a single asset image inside a fixed-size box
 * with an asset background. The other way plays a looping frame animation built from every file in
 * an asset folder. show() builds the view tree, popup and animations lazily and reuses them on
 * later calls, then posts the actual showing to the content view through PopupShowRunnable.
 * dismiss() stops the animations and closes the window.
 */
package telraRex.sybeNo.butIde.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.InputStream;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class LoadingPopup {
	/**
	 * Set true by show() and false by dismiss(), even when the activity check means nothing is
	 * actually shown or closed.
	 */
	boolean visible =true;
    /**
     * Package-visible and created once in show(), then reused for every later show.
     */
    PopupWindow popupWindow;
    private String assetPath;
    private Activity activity;
    private String loadingType;
    private AnimationDrawable frameAnimation;
    private RelativeLayout rootLayout,backgroundLayout;
    private ImageView imageView;
    private AlphaAnimation fadeInAnimation;
	private AlphaAnimation fadeOutAnimation;
	private Animation.AnimationListener fadeListener;

    public LoadingPopup(Activity activity,String assetPath,String loadingType) {
    	this.assetPath = assetPath;
    	this.activity = activity;
    	this.loadingType = loadingType;
    }
    
    /**
     * Each animation and the listener are created only once, but their settings are applied again
     * on every call. Both fades are 20 ms and linear, and fill-after keeps the end alpha once they
     * finish. Only the fade-out carries the PopupFadeListener.
     */
    private void initFadeAnimations(){
    	if(fadeInAnimation== null){
    		fadeInAnimation = new AlphaAnimation(0.0f,1.0f);
    	}
    	fadeInAnimation.setFillAfter(true);
    	fadeInAnimation.setDuration(20);
    	fadeInAnimation.setInterpolator(new LinearInterpolator());
		
    	if(fadeOutAnimation== null){
    		fadeOutAnimation = new AlphaAnimation(1.0f,0.0f);
    	}
    	fadeOutAnimation.setFillAfter(true);
    	fadeOutAnimation.setDuration(20);
    	fadeOutAnimation.setInterpolator(new LinearInterpolator());
    	
    	if (fadeListener== null) {
    		fadeListener = new PopupFadeListener(this);
    	}
    	fadeOutAnimation.setAnimationListener(fadeListener);
    }
    
    public boolean isShowing(){
    	return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Closes the window only while it is showing and the activity is not finishing. Any exception
     * thrown while closing is logged and swallowed, so callers never see it.
     */
    public void dismiss(){
    	visible = false;
    	DebugLog.debug(ByteDecoder.decodeKeyFirst((byte) -122, new byte[]{}, new byte[]{}), ByteDecoder.decodeKeyMiddle( new byte[]{}, (byte) -122, new byte[]{}));
    	if(popupWindow!= null && popupWindow.isShowing()){
    		DebugLog.debug(ByteDecoder.decodeKeyFirst((byte) -122, new byte[]{}, new byte[]{}), ByteDecoder.decodeKeyMiddle( new byte[]{}, (byte) -122, new byte[]{}));
    		if(activity!= null && !activity.isFinishing()){
    			DebugLog.debug(ByteDecoder.decodeKeyFirst((byte) -122, new byte[]{}, new byte[]{}), ByteDecoder.decodeKeyLast( new byte[]{}, new byte[]{},(byte) -122));
    			try{
    				// Clears the running rotate or fade animations on both views before the window
    				// goes away.
    				clearAnimations();
    				popupWindow.dismiss();
    			}catch(Exception e){
    				DebugLog.debug(ByteDecoder.decodeKeyFirst((byte) -122, new byte[]{}, new byte[]{}), ByteDecoder.decodeKeyMiddle( new byte[]{}, (byte) -122, new byte[]{})+e.getMessage());
    			}
    		}
    	}
    }
    public void clearAnimations() {
		if (backgroundLayout != null) {
			backgroundLayout.clearAnimation();
		}
		if (imageView != null) {
			imageView.clearAnimation();
		}
	}
    public void show(){
    	visible=true;
    	initFadeAnimations();
    	// Everything below needs a live activity, and a finishing activity makes show() a no-op
    	// apart from the flag and the fade setup.
    	if(activity!= null&& ( activity == null || !activity.isFinishing())){
    		if (rootLayout== null) {
    			rootLayout = new RelativeLayout(activity);
			}
    		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    		rootLayout.setLayoutParams(layoutParams);
    		
    		if(imageView== null){
    			DebugLog.debug(ByteDecoder.decodeKeyFirst((byte) -122, new byte[]{}, new byte[]{}), ByteDecoder.decodeKeyLast( new byte[]{}, new byte[]{},(byte) -122));
    			imageView =new ImageView(activity);
    		}
			float density = activity.getResources().getDisplayMetrics().density;
			// The spinner type gets an 80 dp image and the other type gets 160 dp. Adding 0.5
			// before truncating rounds to the nearest pixel, so at density 2.0 this is
			// 80*2+0.5=160.5, which gives 160 px.
			int widthHeight = (int)(((ByteDecoder.decodeKeyFirst((byte) -122, new byte[]{}, new byte[]{}).equals(loadingType))?80.0f:160.0f)*density + 0.5f);
			RelativeLayout.LayoutParams imagelayoutParams = new RelativeLayout.LayoutParams(widthHeight, widthHeight);
			imagelayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			imageView.setLayoutParams(imagelayoutParams);
			
			// In the spinner case, a 180 dp box with an asset bitmap as its background holds the
			// centred image. backgroundLayout is assigned before the asset is opened, so if that
			// fails the field is still non-null and this block is not tried again on later calls.
			if (ByteDecoder.decodeKeyFirst((byte) -122, new byte[]{}, new byte[]{}).equals(loadingType)) {
				if (backgroundLayout== null) {
					try{
						backgroundLayout = new RelativeLayout(activity);
						widthHeight = (int)(180.0f*density + 0.5f);
						RelativeLayout.LayoutParams backgroundlayoutParams = new RelativeLayout.LayoutParams(widthHeight, widthHeight);
						backgroundLayout.setLayoutParams(backgroundlayoutParams);
						
						InputStream is = activity.getAssets().open(
								ByteDecoder.decodeKeyMiddle( new byte[]{}, (byte) -122, new byte[]{}));
						if (is== null) {
							DebugLog.debug(ByteDecoder.decodeKeyFirst((byte) -122, new byte[]{}, new byte[]{}), ByteDecoder.decodeKeyLast( new byte[]{}, new byte[]{},(byte) -122));
						}else {
							Bitmap bitmap = BitmapFactory.decodeStream(is);
							BitmapDrawable drawable = new BitmapDrawable(bitmap);
							backgroundLayout.setBackground(drawable);
							
							// The rule is added to the params object that is already set on the
							// box, so it still takes effect when the box is added.
							backgroundlayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
							rootLayout.addView(backgroundLayout);
							
							backgroundLayout.addView(imageView);
						}
					}catch(Exception ex){
						DebugLog.debug(ByteDecoder.decodeKeyFirst((byte) -122, new byte[]{}, new byte[]{}), ex.getMessage());
					}
				}
			}else{
				// In the frame case, the background layout fills the whole root and the image is
				// centred inside it.
				if (backgroundLayout== null) {
					backgroundLayout = new RelativeLayout(activity);
					backgroundLayout.setLayoutParams(layoutParams);
					rootLayout.addView(backgroundLayout);
					backgroundLayout.addView(imageView);
				}
			}
			
			if(popupWindow== null){
				popupWindow = new PopupWindow(rootLayout, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			}
			
			// Showing is posted to the content view's queue rather than done directly. If the
			// content view cannot be found, the popup is never shown, but the settings and
			// animations below are still applied.
			View v = activity.getWindow().findViewById(android.R.id.content);
			if(v!=null){
				v.post(new PopupShowRunnable(this, v));
			}
			
			// A non-focusable, non-touchable popup lets touches and key input reach the activity
			// underneath.
			popupWindow.setFocusable(false);
			popupWindow.setOutsideTouchable(false);
			popupWindow.setTouchable(false);
			backgroundLayout.startAnimation(fadeInAnimation);
			
			// The spinner bitmap is decoded again on every show. It rotates a full turn every 900
			// ms around its own centre, without end.
			if (ByteDecoder.decodeKeyFirst((byte) -122, new byte[]{}, new byte[]{}).equals(loadingType)) {
				try {
					Bitmap bitmap = BitmapFactory.decodeStream(activity.getAssets().open(assetPath));
					imageView.setImageBitmap(bitmap);
					Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
			        rotateAnimation.setDuration(900);
			        rotateAnimation.setFillAfter(true);
			        rotateAnimation.setRepeatCount(Animation.INFINITE);
			        rotateAnimation.setRepeatMode(Animation.INFINITE);
			        rotateAnimation.setInterpolator(new LinearInterpolator());
					imageView.startAnimation(rotateAnimation);
				} catch (Exception e) {
					DebugLog.debug(ByteDecoder.decodeKeyFirst((byte) -122, new byte[]{}, new byte[]{}), ByteDecoder.decodeKeyLast( new byte[]{}, new byte[]{},(byte) -122)+e.getMessage());
				}
			}else{
				try {
					// The frames are built only on the first show. Each file in the folder becomes
					// a 30 ms frame, in the order list() returns them, so 20 files give a 600 ms
					// loop. An empty folder gives no frames.
					if (frameAnimation== null) {
						frameAnimation = new AnimationDrawable();
						String assetsFiles[] = activity.getAssets().list(assetPath);
						for (int i =0;i< assetsFiles.length;i++){
							Bitmap bitmap = BitmapFactory.decodeStream(activity.getAssets().open(assetPath+File.separator+assetsFiles[i]));
							BitmapDrawable drawable =new BitmapDrawable(bitmap);
							frameAnimation.addFrame(drawable, 30);
						}
						frameAnimation.setOneShot(false);
						imageView.setBackgroundDrawable(frameAnimation);
					}
					DebugLog.debug(ByteDecoder.decodeKeyFirst((byte) -122, new byte[]{}, new byte[]{}), ByteDecoder.decodeKeyLast( new byte[]{}, new byte[]{},(byte) -122));
					// Runs on every show, so a later show restarts the existing loop.
					frameAnimation.start();
				}catch(Exception e){
					DebugLog.debug(ByteDecoder.decodeKeyFirst((byte) -122, new byte[]{}, new byte[]{}), ByteDecoder.decodeKeyLast( new byte[]{}, new byte[]{},(byte) -122)+e.getMessage());
				} 
			}
    	}
    }
}
