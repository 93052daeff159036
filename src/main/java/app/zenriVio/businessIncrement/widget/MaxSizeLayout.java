/*
 * Caps the width and height a FrameLayout can take at the maxWidth and maxHeight pixel sizes read
 * from layout attributes. onMeasure lowers the size in any measure spec that goes over its cap,
 * keeping the spec's mode, then lets FrameLayout measure with the adjusted specs.
 */
package app.zenriVio.businessIncrement.widget;

import res.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class MaxSizeLayout extends FrameLayout {

    /**
     * A value of 0 means no cap. Only the two-argument constructor reads the attributes, so the
     * other constructors leave both values at 0.
     */
    private int maxWidth;
    private int maxHeight;

    public MaxSizeLayout(@NonNull Context context) {
        super(context);
    }

    public MaxSizeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs,
            R.styleable.MaxSizeLayout);
        // getDimensionPixelOffset truncates the dimension to whole pixels and gives 0 when the
        // attribute is absent.
        maxWidth = ta.getDimensionPixelOffset(R.styleable.MaxSizeLayout_maxWidth, 0);
        maxHeight = ta.getDimensionPixelOffset(R.styleable.MaxSizeLayout_maxHeight, 0);
        ta.recycle();
    }

    public MaxSizeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MaxSizeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        // For example, if the parent offers AT_MOST 1000 px and maxWidth is 600, FrameLayout
        // receives AT_MOST 600. A spec at or below the cap passes through unchanged.
        if (sizeWidth > maxWidth && maxWidth > 0) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, widthModel);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
        if (sizeHeight > maxHeight && maxHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, heightModel);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
