/*
 * A TextView that shifts its drawing so its text and its left or right compound drawable are
 * centered together across the view's width. It measures the text, drawable and padding on each
 * draw and translates the canvas by half the unused width.
 */
package com.braranor.ye.zhen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context) {
        this(context,null);
    }

    public MyTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    //将文字与左侧或右侧图片整体居中绘制
    @Override
    protected void onDraw(Canvas canvas) {

        Drawable[] drawables = getCompoundDrawables();

        if (drawables != null) {

            Drawable drawableLeft = drawables[0];

            Drawable drawableRight = drawables[2];

            if (drawableLeft != null || drawableRight != null) {

                float bodyWidth;
                //求出text的长度
                float textWidth = getPaint().measureText(getText().toString());
                //求出图片与文字的间距
                int drawablePadding = getCompoundDrawablePadding();

                if (drawableLeft != null) {
                    // Example: 100px of text, 10px of padding and a 40px left icon give a 150px
                    // body. In a 300px view the canvas then shifts right by 75px.
                    bodyWidth = textWidth + drawablePadding + drawableLeft.getIntrinsicWidth();
                } else {
                    bodyWidth = textWidth + drawablePadding + drawableRight.getIntrinsicWidth();
                    // With only a right drawable, the right padding is set to the unused width,
                    // which places the drawable just after the text. This call also resets the
                    // left padding to zero.
                    setPadding(0,0, (int) (getWidth() - bodyWidth), 0);
                }

            // Both cases shift by the same half of the unused width, which puts the combined text
            // and icon in the middle.
            float padding = (getWidth() - bodyWidth)/2;
            canvas.translate(padding, 0);

        }
    }

        //画
        super.onDraw(canvas);

    }
}
