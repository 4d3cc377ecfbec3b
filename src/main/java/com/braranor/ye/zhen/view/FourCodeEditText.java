/*
 * Shows a short code as a row of figureCount equal boxes separated by verCodeMargin, centring each
 * typed character in its own box, filling the box at the next input position with the selected
 * background colour and outlining every box. The view is its own TextWatcher, so each edit
 * refreshes inputLength, schedules a redraw and reaches the listener. afterTextChanged also
 * reports completion at exactly figureCount characters and cuts anything longer. onMeasure sets
 * itemWidth, which onDraw needs, and the colour and line setters store a value and rebuild the
 * paints through initPaints.
 */
package com.braranor.ye.zhen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.usmeew.ume.R;

/**
 * <p>验证码输入框,每个数字各自单独居中显示，主要用于长度较小，间隔较长的数字验证码，</p>
 */

public class FourCodeEditText extends AppCompatEditText implements com.jkb.vcedittext.VerificationAction, TextWatcher {
    /**
     * 当前已输入的长度
     */
    private int inputLength = 0;
    /**
     * 每个输入框的宽度，计算后得出
     */
    private int itemWidth = 0;
    /**
     * 每一个输入框之间的间隔，默认为0
     */
    private int verCodeMargin;
    /**
     * 验证码位数，默认为4位
     */
    private int figureCount;
    /**
     * 底部线条（下划线）高度
     */
    private float bottomLineHeight;
    /**
     * 底部线条（下划线）颜色
     */
    private int bottomNormalColor;
    /**
     * 底部线条（下划线）选中时的颜色
     */
    private int bottomSelectedColor;
    /**
     * 当前输入框的背景颜色
     */
    private int selectedBackgroundColor;
    /**
     * 验证码变化及输入完成后的回调监听
     */
    private com.jkb.vcedittext.VerificationAction.OnVerificationCodeChangedListener verificationListener;
    /**
     * 当前输入框激活时的颜色画笔
     */
    private Paint activePaint;
    /**
     * 输入框未激活时的默认画笔
     */
    private Paint inactivePaint;
    /**
     * 底部线条（下划线）默认颜色画笔
     */
    private Paint bottomNormalPaint;
    /**
     * 底部线条（下划线）选中/激活时颜色画笔
     */
    private Paint bottomSelectedPaint;
    /**
     * 输入框边框画笔
     */
    private Paint borderPaint;

    private Paint bottomLinePaint;

    /**
     * 按下时的触摸回调
     */
    private OnEdTouchListener edTouchListener;

    public FourCodeEditText(Context context) {
        this(context, null);
    }

    public FourCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FourCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before initPaints because the paints copy the colour and line-height
        // fields set here.
        initAttributes(attrs);
        // A transparent background replaces the default EditText background, so only the boxes
        // drawn in onDraw are visible.
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        initPaints();
        setFocusableInTouchMode(true);
        super.addTextChangedListener(this);
    }

    /**
     * 画笔的初始化
     */
    private void initPaints() {
        // Each call builds new Paint objects from the current fields, so a setter only needs to
        // change a field and call this again.
        activePaint = new Paint();
        activePaint.setColor(selectedBackgroundColor);
        inactivePaint = new Paint();
        inactivePaint.setColor(getColor(android.R.color.transparent));
        bottomNormalPaint = new Paint();
        bottomSelectedPaint = new Paint();
        bottomNormalPaint.setColor(bottomNormalColor);
        bottomSelectedPaint.setColor(bottomSelectedColor);
        bottomNormalPaint.setStrokeWidth(bottomLineHeight);
        bottomSelectedPaint.setStrokeWidth(bottomLineHeight);
        // Stroke style with width bottomLineHeight makes onDraw outline each box in the selected
        // colour instead of filling it.
        bottomSelectedPaint.setStyle(Paint.Style.STROKE);
        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setStyle(Paint.Style.STROKE);

        bottomLinePaint = new Paint();
        bottomLinePaint.setColor(bottomNormalColor);
        bottomLinePaint.setStrokeWidth(2f);
        bottomLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 判断当前版本是否是api 21 及以上
     */
    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 获取颜色的统一方法
     */
    private int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    /**
     * 从xml中加载定义的属性
     */
    private void initAttributes(AttributeSet attrs) {
       // Values are read by index within R.styleable.VerCodeEditText. Index 3 is the figure count
       // (default 4) and 5 the margin (default 0). Index 2 is the normal line colour (default the
       // current text colour). Index 1 is the selected line colour and 4 the selected background,
       // both defaulting to darker_gray. Index 0 is the line height (default 5 dp).
       TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.VerCodeEditText);
        figureCount = typedArray.getInteger(3, 4);
        verCodeMargin = (int) typedArray.getDimension(5, 0);
        bottomNormalColor = typedArray.getColor(2, getCurrentTextColor());
        bottomSelectedColor = typedArray.getColor(1, getColor(android.R.color.darker_gray));
        bottomLineHeight = typedArray.getDimension(0, dpToPx(5));
        selectedBackgroundColor = typedArray.getColor(4, getColor(android.R.color.darker_gray));
        typedArray.recycle();
    }


    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit; on an exact length match the whole text is handed to the listener
        // as the finished code.
        inputLength = getText().length();
        postInvalidate();
        if (getText().length()==figureCount){
            if (verificationListener != null) {
                verificationListener.onInputCompleted(getText());
            }
        }else if (getText().length()>figureCount){
           // Cutting the excess edits the text again, so this method runs once more. With
           // figureCount 4, pasting "123456" leaves "1234", and the second pass calls
           // onInputCompleted.
           getText().delete(figureCount,getText().length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        inputLength = getText().length();
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        inputLength = getText().length();
        // Box width excludes horizontal padding. Example: measured width 1000, margin 20, four
        // figures and no padding give itemWidth (1000 - 60) / 4 = 235.
        int width = itemWidth - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < figureCount; i++) {
            canvas.save();
            // Box i starts after i boxes and i gaps; with the numbers above, box 2 spans 510 to
            // 745.
            int borderLeft = width * i + verCodeMargin * i;
            int borderRight = width * 1 + borderLeft;
            // Only the box at index inputLength is filled with the active colour. After two
            // characters that is the third box; once all figures are typed no index matches, so no
            // box is highlighted.
            if (i == inputLength) {
                canvas.drawRect(borderLeft, 0, borderRight, height, activePaint);
            } else {
                canvas.drawRect(borderLeft, 0, borderRight, height, inactivePaint);
            }
            canvas.restore();
        }
        String content = getText().toString();
        for (int i = 0; i < content.length(); i++) {
            canvas.save();
            float offset = width * i + verCodeMargin * i + width / 2;
            TextPaint textPaint = getPaint();
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(getCurrentTextColor());
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // The inner height minus the span from top to bottom of the font, halved, places the
            // glyph's top edge so the glyph is centred. Subtracting top, which is negative, turns
            // that edge into the baseline.
            float baseline = (height - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
            canvas.drawText(String.valueOf(content.charAt(i)), offset, baseline, textPaint);
            canvas.restore();
        }
        for (int i = 0; i < figureCount; i++) {
            canvas.save();
            int startX = width * i + verCodeMargin * i;
            int stopX = width * 1 + startX;
            if (isLollipopOrLater()) {
                // From API 21 the outlines are rounded with a 10 px radius, using the
                // drawRoundRect overload with float coordinates. The white 2 px border is drawn
                // over the selected-colour stroke, and both use the full measured height.
                canvas.drawRoundRect(startX, 0, stopX, getMeasuredHeight(), 10f, 10f, bottomSelectedPaint);
                canvas.drawRoundRect(startX, 0, stopX, getMeasuredHeight(), 10f, 10f, borderPaint);
            } else {
                canvas.drawRect(startX, 0, stopX, getMeasuredHeight(), bottomSelectedPaint);
                canvas.drawRect(startX, 0, stopX, getMeasuredHeight(), borderPaint);
            }
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without an exact width, such as wrap_content, the view takes the full screen width.
        if (widthMode != MeasureSpec.EXACTLY) {
            width = getScreenWidth(getContext());
        }
        // The total width minus the figureCount - 1 gaps is split evenly. figureCount must be at
        // least 1 since it is the divisor, and integer division drops the remainder.
        itemWidth = (width - verCodeMargin * (figureCount-1)) / figureCount;

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            // Without an exact height the view is as tall as one box is wide, which makes the
            // boxes square.
            height = itemWidth;
        }
        setMeasuredDimension(width, height);
    }

    static int getScreenWidth(Context context) {
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).
                getDefaultDisplay().getMetrics(localDisplayMetrics);
        return localDisplayMetrics.widthPixels;
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        inputLength = getText().length();
        postInvalidate();
        if (verificationListener != null) {
            verificationListener.onVerCodeChanged(getText(), start, before, count);
        }
    }

    @Override
    public void setOnVerificationCodeChangedListener(com.jkb.vcedittext.VerificationAction.OnVerificationCodeChangedListener listener) {
        this.verificationListener = listener;
    }

    @Override
    public void setBottomNormalColor(@ColorRes int color) {
        // The argument is a colour resource id, resolved to a colour value before the paints are
        // rebuilt.
        bottomNormalColor = getColor(color);
        initPaints();
        postInvalidate();
    }

    @Override
    public void setBottomSelectedColor(@ColorRes int color) {
        bottomSelectedColor = getColor(color);
        initPaints();
        postInvalidate();
    }

    @Override
    public void setBottomLineHeight(int height) {
        this.bottomLineHeight = height;
        initPaints();
        postInvalidate();
    }

    @Override
    public void setSelectedBackgroundColor(@ColorRes int color) {
        selectedBackgroundColor = getColor(color);
        initPaints();
        postInvalidate();
    }

    @Override
    public void setFigures(int figureCount) {
        // Only a redraw is requested, so itemWidth keeps the value from the last onMeasure until
        // the view is measured again.
        this.figureCount = figureCount;
        postInvalidate();
    }

    @Override
    public void setVerCodeMargin(int margin) {
        this.verCodeMargin = margin;
        postInvalidate();
    }

    public void setOnEdTouchEvent(OnEdTouchListener listener) {
        this.edTouchListener = listener;
    }

    public interface OnEdTouchListener {
        void onTouch(MotionEvent event);
    }

    @Override
    public final void setCursorVisible(boolean visible) {
        // Any argument is replaced by false, so the text cursor is never shown; final stops
        // subclasses from changing that.
        super.setCursorVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press takes focus and moves the selection to the end, so new input always appends
        // after the existing characters.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            //将光标设置到文本最后
            setSelection(getText().length());
            if (edTouchListener!=null){
                edTouchListener.onTouch(event);
            }
        } else {
            return super.onTouchEvent(event);
        }
        // Returning false for ACTION_DOWN means the rest of that gesture is not delivered here.
        // The EditText's own touch handling never runs for the press.
        return false;
    }

    public void showKeyboard(Context context){
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this, InputMethodManager.SHOW_FORCED);
    }

}
