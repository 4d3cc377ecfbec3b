/*
 * A plain View that draws a full-height vertical line at lineX and, at the view's vertical middle
 * on that line, a stroked circle with a filled circle of half its radius inside. Geometry and the
 * circle color come from styled attributes with pixel defaults, while the line color is fixed. A
 * single Paint is shared, and each draw step resets its color and style.
 */
package com.braranor.ye.zhen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.usmeew.ume.R;

public class TripContentBg extends View {

    private float startOffset;
    private float lineX;
    private Paint paint;
    private float circleRadius;
    private float handleSize;
    private float strokeWidth;
    private int circleColor;
    private int lineColor;

    public TripContentBg(Context context) {
        this(context, null);
    }

    public TripContentBg(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TripContentBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The numeric indices are positions in the XTripContentBg styleable array and must follow
        // its declared order.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.XTripContentBg, defStyleAttr, 0);
        try {
            lineX = typedArray.getDimension(1, 210);
            startOffset = typedArray.getDimension(0, 100);
            circleRadius = typedArray.getDimension(4, 10);
            handleSize = typedArray.getDimension(2, 50);
            strokeWidth = typedArray.getDimension(5, 5);
            circleColor = typedArray.getColor(3, Color.parseColor("#D24c4c4c"));

        } catch (Exception e) {

            // If any read throws, all six fields are reset to the same defaults the reads use.
            // Values read before the failure are discarded.
            lineX = 210;
            startOffset = 100;
            circleRadius = 10;
            handleSize = 50;
            strokeWidth = 5;
            circleColor = Color.parseColor("#D24c4c4c");

        } finally {
            typedArray.recycle();
        }
        lineColor = Color.parseColor("#e5e5e5");

        paint = new Paint();
        paint.setAntiAlias(true);
        // This stroke width applies to both the line and the outer circle.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画长线
        paint.setColor(lineColor);
        // The style is set again on each draw because the previous draw left the paint in FILL.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(lineX, 0, lineX, getMeasuredHeight(), paint);

        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.STROKE);
        // Integer division picks the center, so a height of 101 puts the circles at y 50.
        canvas.drawCircle(lineX, getMeasuredHeight() / 2, circleRadius, paint);

        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.FILL);
        // The inner dot is filled at half the radius, so the default radius of 10 gives a solid
        // dot of radius 5 inside a ring of radius 10.
        canvas.drawCircle(lineX, getMeasuredHeight() / 2, circleRadius / 2, paint);
    }
}
