package com.braranor.ye.zhen.view.ScaleBarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A map scale bar: a line of a round length (1, 2 or 5 times a power of ten metres) at most as
 * wide as the view, labelled in m or km.
 */
public class MapScaleView extends View {

    /**
     * Metres per dp at zoom 0 on the equator: the earth's circumference over a 256 dp tile.
     */
    private static final double METERS_PER_DP_AT_ZOOM_0 = 156543.03392;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private double metersPerPixel;

    public MapScaleView(Context context) {
        this(context, null);
    }

    public MapScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.DKGRAY);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
    }

    /**
     * Sets the scale for a camera at this zoom over this latitude.
     */
    public void setScale(float zoom, double latitude) {
        metersPerPixel = METERS_PER_DP_AT_ZOOM_0 * Math.cos(Math.toRadians(latitude))
                / Math.pow(2, zoom) / density;
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (metersPerPixel <= 0 || maxWidth <= 0) {
            return;
        }
        double maxMeters = metersPerPixel * maxWidth;
        double meters = Math.pow(10, Math.floor(Math.log10(maxMeters)));
        if (meters * 5 <= maxMeters) {
            meters *= 5;
        } else if (meters * 2 <= maxMeters) {
            meters *= 2;
        }
        float length = (float) (meters / metersPerPixel);
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom() - linePaint.getStrokeWidth();
        float tick = 4 * density;
        canvas.drawLine(left, bottom, left + length, bottom, linePaint);
        canvas.drawLine(left, bottom - tick, left, bottom, linePaint);
        canvas.drawLine(left + length, bottom - tick, left + length, bottom, linePaint);
        String label = meters >= 1000 ? (long) (meters / 1000) + " km" : (long) meters + " m";
        canvas.drawText(label, left, bottom - tick - 2 * density, textPaint);
    }
}
