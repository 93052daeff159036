/*
 * Writes a width or height straight into the target view's layout params, so setTarget() must be
 * called first.
 */
package telraRex.sybeNo.butIde.image;

import android.view.View;

public class ViewSizer {
	private View target;
	public void setTarget(View target) {
		this.target = target;
	}
	/**
	 * Unlike setWidth(), this neither checks for a missing target nor calls requestLayout().
	 */
	public void setHeight(int height){
		target.getLayoutParams().height = height;
	}
	public void setWidth(int width){
		if(target!=null){
			target.getLayoutParams().width = width;
			target.requestLayout();
		}
	}
}
