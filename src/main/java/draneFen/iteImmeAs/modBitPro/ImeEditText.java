/*
 * Text field created for a conGame activity that collects keyboard input, draws its own underline
 * and moves its input container relative to the soft keyboard. showInput sets the length limit,
 * initial text, IME action and input type from string codes, then attaches an editor-action
 * listener and a text watcher. hideInput hides the container and detaches both, so the two calls
 * are meant to alternate. A KeyboardLayoutListener is registered on the view tree at construction,
 * and updateKeyboardTop repositions the container. onCreateInputConnection routes the platform
 * input connection through one reused KeyInputConnection wrapper.
 */
package draneFen.iteImmeAs.modBitPro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

class ImeEditText extends EditText {
    private final String tag = ImeEditText.class.getSimpleName();
    /**
     * Set by showInput and passed to applyInputType, where it only affects the first input-type
     * code.
     */
    boolean secureInput  = false;
    laLockCustom custom;
    private conGame game;
    int screenHeight;
    private TextWatcher textWatcher = null;
    /**
     * Created once and reused: each onCreateInputConnection only swaps the wrapper's target.
     */
    private KeyInputConnection inputConnectionWrapper = new KeyInputConnection(this, null, true);
    /**
     * Underline color parsed from a decoded string; Color.parseColor throws
     * IllegalArgumentException if that string is not a color it recognizes.
     */
    private int cursorColor = Color.parseColor(ByteDecoder.decodeLeadingKey((byte) 0,
            new byte[]{}, new byte[]{}));
    /**
     * Underline thickness in pixels; onDraw also subtracts it from the line's y so the stroke
     * stays inside the view.
     */
    private float strokeWidth = 2.0f;
    private Paint linePaint;
    boolean pendingLayout = false;
    /**
     * Holds the last value given to updateKeyboardTop.
     */
    private int keyboardTop = 0;

    public ImeEditText(conGame activity, laLockCustom custom) {
        super(activity);
        game = activity;
        this.custom = custom;

        // With the default background removed, only the underline from onDraw marks the field.
        setBackground(null);
        setTextColor(Color.BLACK);

        // The display height is read once here and stored, so screenHeight does not follow later
        // rotation or resizing.
        Display display = ((WindowManager)activity.getSystemService(
                ByteDecoder.decodePlain(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        screenHeight = display.getHeight();

        linePaint = new Paint();
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(cursorColor);

        // The watcher is kept in a field so detachListeners removes the same instance that
        // attachListeners added.
        textWatcher = new ImeTextWatcher(this);

        addLayoutListener();
    }

    /**
     * Picks an EditorInfo action for the code by the first contentEquals match, always adding
     * IME_FLAG_NO_EXTRACT_UI so no full-screen extract editor appears. imeOptions must be
     * non-null, since contentEquals is called on it.
     */
    private void applyImeOptions(String imeOptions) {
        String submit = null;
        custom.prepareImeAction();
        if (imeOptions.contentEquals(ByteDecoder.decodeLeadingKey((byte) 0,
                new byte[]{}, new byte[]{}))) {
            setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
            submit = ByteDecoder.decodeLeadingKey((byte) 0, new byte[]{},
                    new byte[]{});
        } else if (imeOptions.contentEquals(ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{}, (byte) 0))) {
            setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_NEXT);
            submit = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                    (byte) 0);
        } else if (imeOptions.contentEquals(ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{}, (byte) 0))) {
            setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH);
            submit = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                    (byte) 0);
        } else if (imeOptions.contentEquals(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                (byte) 0))) {
            setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_GO);
            submit = ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                    (byte) 0);
        } else if (imeOptions.contentEquals(ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0,
                new byte[]{}))) {
            setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEND);
            submit = ByteDecoder.decodeTrailingKey(new byte[]{}, (byte) 0,
                    new byte[]{});
        } else {
            // An unrecognized code is logged and leaves submit null.
            DebugLog.log(tag, ByteDecoder.decodeLeadingKey((byte) 0,
                    new byte[]{}, new byte[]{}) + imeOptions);
        }
        // Runs even when no branch matched, so the label is then set to null.
        custom.setImeActionLabel(submit);
    }

    /**
     * Picks EditorInfo input-type flags by the first contentEquals match; inputType must be
     * non-null.
     */
    private void applyInputType(String inputType, boolean secureInput) {
        if (inputType.contentEquals(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                (byte) 0))) {
            // Only this branch uses the secure flag, choosing multi-line text instead of plain
            // text.
            if (secureInput) {
                setInputType(EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE | EditorInfo.TYPE_CLASS_TEXT);
            } else {
                setInputType(EditorInfo.TYPE_CLASS_TEXT);
            }
        } else if (inputType
                .contentEquals(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                        (byte) 0))) {
            setInputType(EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (inputType
                .contentEquals(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                        (byte) 0))) {
            setInputType(EditorInfo.TYPE_NUMBER_FLAG_DECIMAL
                    | EditorInfo.TYPE_NUMBER_FLAG_SIGNED
                    | EditorInfo.TYPE_CLASS_NUMBER);
        } else if (inputType
                .contentEquals(ByteDecoder.decodeSalted(new byte[]{}, new byte[]{},
                        (byte) 0))) {
            setInputType(EditorInfo.TYPE_CLASS_PHONE);
        } else if (inputType.contentEquals(ByteDecoder.decodeSalted(new byte[]{},
                new byte[]{}, (byte) 0))) {
            // The password variation makes the field mask the characters it shows.
            setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
        } else {
            // An unrecognized code is only logged, so the previous input type stays in effect.
            DebugLog.log(tag,
                    ByteDecoder.decodePlain(new byte[]{}, new byte[]{}) + inputType);
        }
    }

    private void detachListeners() {
        setOnEditorActionListener(null);
        removeTextChangedListener(textWatcher);
    }

    private void addLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    /**
     * Sets the container's top margin to keyboardTop minus this view's height, so keyboardTop 1500
     * and height 120 give a margin of 1380. The cast requires the container's params to be
     * RelativeLayout.LayoutParams, or it throws ClassCastException.
     */
    final void updateKeyboardTop(int keyboardTop) {
        this.keyboardTop = keyboardTop;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                custom.getInputContainer().getLayoutParams();
        layoutParams.topMargin = this.keyboardTop - getHeight();
        setLayoutParams(layoutParams);
        requestLayout();
    }

    /**
     * addTextChangedListener does not skip duplicates, so calling this twice without
     * detachListeners registers the watcher twice.
     */
    private void attachListeners() {
        setOnEditorActionListener(new ImeActionListener(this));
        addTextChangedListener(textWatcher);
    }

    public void hideInput() {
        custom.getInputContainer().setVisibility(View.INVISIBLE);
        detachListeners();
    }

    /**
     * The order matters. The filter goes in before setText so the title is already cut to
     * maxLength, and the listeners are attached last so this setText does not reach the watcher.
     * title must be non-null.
     */
    public void showInput(String title, int maxLength, boolean isSecureInputText,
                          boolean alignLeft, String imeAction, String inputTypeString) {
        secureInput = isSecureInputText;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setText(title);
        // If the filter shortened the title, the cursor goes to the end of the kept text. A
        // 10-character title with maxLength 6 keeps 6 characters and places the cursor at 6,
        // avoiding an out-of-range setSelection.
        if (getText().length() >= title.length()) {
            setSelection(title.length());
        } else {
            setSelection(getText().length());
        }
        applyImeOptions(imeAction);
        applyInputType(inputTypeString, secureInput);
        setVisibility(View.VISIBLE);
        requestFocus();
        attachListeners();
    }

    /**
     * Removes the last character and puts the cursor at the end, so "abc" becomes "ab" with the
     * cursor at 2. While listeners are attached, this setText also notifies the text watcher.
     */
    public void deleteLastChar() {
        String currText = getText().toString();
        // Empty text is left unchanged, and a single character becomes the empty string.
        if (currText.length() > 0) {
            String newText = "";
            if (currText.length() > 1) {
                newText = currText.substring(0, length() - 1);
            }
            setText(newText);
            setSelection(newText.length());
        }
    }

    /**
     * Draws the underline before the text, offset by getScrollX so it stays under the visible area
     * when the text scrolls sideways.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // getPaddingBottom() / 2 is integer division, so height 100 and padding 15 give y = 100 -
        // 7 - 2.0 = 91.
        float y = getHeight() - getPaddingBottom() / 2 - strokeWidth;
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, linePaint);
        super.onDraw(canvas);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Each new connection the platform creates replaces the wrapper's previous target.
        inputConnectionWrapper.setTarget(super.onCreateInputConnection(outAttrs));
        return inputConnectionWrapper;
    }
}
