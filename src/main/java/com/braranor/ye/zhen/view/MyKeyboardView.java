package com.braranor.ye.zhen.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A KeyboardView that, after the normal key drawing, repaints every key whose first code is -3 as
 * a filled block with a centred white "Enter" label. setContext must be called before such a key
 * is drawn, because it creates both paints and the label and supplies the context that spToPx
 * reads.
 */
public class MyKeyboardView extends KeyboardView {
    private Paint keyBgPaint;
    private Paint labelPaint;
    private String enterLabel;
    private float labelOffset;
    private Context context;

    public MyKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyKeyboardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private int spToPx(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Keyboard keyboard = getKeyboard();
        if (keyboard == null)
            return;
        for (Keyboard.Key key : keyboard.getKeys()) {
            if (key.codes[0] == -3) {
                // The block reaches 1 px past the key's right edge, 2 px above it and 3 px below
                // it, covering whatever super.onDraw drew for that key.
                canvas.drawRect(key.x, key.y - 2, key.x + key.width + 1, key.y + key.height + 3, keyBgPaint);
                // x is the key centre minus half the label width; y, the key's vertical middle, is
                // used as the text baseline.
                canvas.drawText(enterLabel, key.x + key.width / 2 - labelOffset, key.y + key.height / 2, labelPaint);
            }
        }
    }

    public void setContext(Context context) {
        this.context = context;
        keyBgPaint = new Paint();
        keyBgPaint.setAntiAlias(true);
        keyBgPaint.setStyle(Paint.Style.FILL);
        keyBgPaint.setColor(Color.parseColor("#cccccc"));

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(Color.parseColor("#FFFFFF"));
        labelPaint.setTextSize(spToPx(18));
        enterLabel = "Enter";
        // Half the label width is measured once here and reused on every draw.
        labelOffset = labelPaint.measureText(enterLabel) / 2;
    }

}
