/*
 * Shrinks the text so its measured single-line width fits the view width times the line limit,
 * with 11 dp as the floor. onDraw checks the size on each draw until it has shrunk once, then
 * keeps reapplying the stored pixel size. onTextChanged restores the size from before the shrink
 * and clears the ratio, so the next draw measures the new text again. A scaleRatio of zero or
 * below means "not shrunk".
 */
package app.zenriVio.businessIncrement.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DensityUtils;
import zenriVio.vxhup.text.DebugLog;

/**
 * 字体自动适应
 */
public class AutoSizeTextView extends AppCompatTextView {
    /**
     * Set in the three-argument constructor; the other constructors leave it null until the first
     * onDraw fetches it.
     */
    private TextPaint paint;
    private Float originalTextSize;
    private Float unscaledTextSize;    // 缩放前的字号
    private float scaleRatio = -1f;    // 缩放比例

    public AutoSizeTextView(Context context) {
        super(context);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = getPaint();
        originalTextSize = paint.getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (scaleRatio > 0) {       // 新文字从原字号重新计算
            // Restoring the saved size means new text is measured from the full size rather than
            // from a size that was already shrunk.
            scaleRatio = -1f;
            originalTextSize = unscaledTextSize;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        final int paddings = 10;// 判断新字体是否超过长度,是否需要重新调整字体大小

        if (scaleRatio > 0) {       // 已经计算过一次了
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        }

        super.onDraw(canvas);

        if (scaleRatio > 0) {
            return;
        }
        if (paint == null || originalTextSize == null) {
            paint = getPaint();
            originalTextSize = paint.getTextSize();
            if (paint == null) {
                return;
            }
        }

        DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 66, new byte[]{}), ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 66) + getText() + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 66)
                + getTextSize() + ByteDecoder.decodeSalted(new byte[]{}, new byte[]{}, (byte) 66) + toString());

        if (!TextUtils.isEmpty(getText())) {
            float texWidth = Layout.getDesiredWidth(getText().toString(), 0, getText().length(), paint);
            // getMaxLines() returns -1 when no line limit is set, and that case is treated as one
            // line.
            int maxLines = getMaxLines() == -1 ? 1 : getMaxLines();

            DebugLog.warn(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 66, new byte[]{}), ByteDecoder.decodeLeadingKey((byte) 66, new byte[]{}, new byte[]{}) + texWidth + ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 66, new byte[]{}) + maxLines + ByteDecoder.decodeLeadingKey((byte) 66, new byte[]{}, new byte[]{}) + getWidth());

            // The check leaves a 10 px margin and multiplies in long, while the ratio uses the
            // full width. For example, with width 200, one line and text 400 px wide at 40 px, 400
            // > 190 gives a ratio of 0.5, so the size becomes 20 px unless that is below 11 dp.
            if (texWidth > (getWidth() - paddings) * (long) maxLines) {
                scaleRatio = (float) (getWidth() * maxLines) / texWidth;
                unscaledTextSize = originalTextSize;
                originalTextSize *= scaleRatio;
                if (originalTextSize < DensityUtils.dpToPx(getContext(), 11.0f)) {
                    originalTextSize = (float) DensityUtils.dpToPx(getContext(), 11.0f);// 最小字号
                }
            }

            // The size is set in PX because originalTextSize already holds the paint's pixel size,
            // so no sp or dp conversion must be applied again.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);

        }
    }
}
