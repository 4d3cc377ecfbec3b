/*
 * A LinearLayout that measures itself as a square whose side is the screen's diagonal. It draws
 * its children rotated about its center by the negative of the last bearing given. When the square
 * is centered on the screen, it still covers the whole screen at any rotation angle.
 */
package com.braranor.ye.zhen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

public class RotatingLinearLayout extends LinearLayout {
    private int diagonal;
    private float bearing;

    public RotatingLinearLayout(Context context) {
        this(context, null);
    }

    public RotatingLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotatingLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Example: a 1080 by 1920 pixel display gives a hypot of about 2202.9, which is truncated
        // to 2202.
        diagonal = (int) (Math.hypot(metrics.widthPixels, metrics.heightPixels));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Keeps the parent's measure modes but replaces both sizes with the diagonal, so EXACTLY
        // specs yield a diagonal by diagonal square.
        super.onMeasure(MeasureSpec.makeMeasureSpec(diagonal, widthMode),
                MeasureSpec.makeMeasureSpec(diagonal, heightMode));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Rotates by -bearing about the center, found by halving width and height with a shift.
        // For example, a bearing of 90 turns the children 90 degrees counterclockwise.
        canvas.rotate(-bearing, getWidth() >> 1, getHeight() >> 1);
        super.dispatchDraw(canvas);
    }

    public void setBearing(final float bearing) {
        this.bearing = bearing;
        // postInvalidate lets the bearing be set from a non-UI thread, and the next draw picks up
        // the new angle.
        postInvalidate();
    }
}
