/*
 * Draws a map scale bar: a horizontal line along the bottom edge with a tick at each end and a
 * distance label centred above it. setMapZoom maps a zoom level to a label and a length value,
 * calcScaleLength converts that length to pixels for the screen density and the exact zoom, and
 * onDraw then repaints. Until setMapZoom is called, the bar shows "200m" with the length of the
 * R.dimen.l_ dimension.
 */
package com.braranor.ye.zhen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.braranor.ye.zhen.utils.CommonUtils;
import com.usmeew.ume.R;

/**
 * 缩放级别与比例尺文字的对应关系：
 * 10m -> 21
 * 20m -> 20
 * 50m -> 19
 * 100m -> 18
 * 200m -> 17
 * 500m -> 16
 * 1km -> 15
 * 2km -> 13, 14
 * 5km -> 12
 * 10km -> 11
 * 20km -> 10
 * 50km -> 9
 * 100km -> 8
 * 200km -> 7
 * 500km -> 6
 * 1000km -> 5
 * 2000km -> 3, 4
 * 5000km -> 2
 */

public class MapZoomView extends View {
    private Paint linePaint;
    private Paint textPaint;
    private Context context;
    private String scaleText;
    private float scaleLength;
    private float tickHeight;

    private float sizeKa;
    private float sizeKe;
    private float sizeKu;
    private float sizeKv;
    private float sizeKx;
    private float sizeL9;
    private float sizeLa;
    private float sizeHy;
    private float sizeHz;
    private float sizeIg;

    private int[] zoomLevels = new int[]{1, 20, 50, 100, 200, 500, 1000, 2000, 5000,
            10000, 20000,25000, 50000, 100000, 200000, 500000, 1000000, 2000000, 5000000};

    public MapZoomView(Context context) {
        this(context, null);
    }

    public MapZoomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapZoomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // The line and the label share one colour; the line is 3 px wide.
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#0e161f"));
        linePaint.setStrokeWidth(3);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#0e161f"));
        // The label size is 10 sp converted to pixels for the current display.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics()));

        sizeKa = context.getResources().getDimension(R.dimen.ka);
        sizeKe = context.getResources().getDimension(R.dimen.ke);
        sizeKu = context.getResources().getDimension(R.dimen.ku);
        sizeKv = context.getResources().getDimension(R.dimen.kv);
        sizeKx = context.getResources().getDimension(R.dimen.kx);
        sizeL9 = context.getResources().getDimension(R.dimen.l9);
        sizeLa = context.getResources().getDimension(R.dimen.l_);
        sizeHy = context.getResources().getDimension(R.dimen.hy);
        sizeHz = context.getResources().getDimension(R.dimen.hz);
        sizeIg = context.getResources().getDimension(R.dimen.ig);

        tickHeight = CommonUtils.dpToPx(5);

        scaleText = "200m";
        scaleLength = sizeLa;
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero length means nothing is drawn, not even the label.
        if (scaleLength == 0)
            return;
        // The text x is half the bar minus half the text width, which centres the label over the
        // bar; its baseline sits 5 px above the bottom.
        canvas.drawText(scaleText, scaleLength / 2 - textPaint.measureText(scaleText) / 2, getMeasuredHeight() - 5, textPaint);
        //绘制比例尺
        canvas.drawLine(0, getMeasuredHeight(), scaleLength, getMeasuredHeight(), linePaint);
        // The end ticks rise tickHeight (5 dp) from the bottom at x = 0 and x = scaleLength.
        canvas.drawLine(0, getMeasuredHeight(), 0, getMeasuredHeight() - tickHeight, linePaint);
        canvas.drawLine(scaleLength, getMeasuredHeight(), scaleLength, getMeasuredHeight() - tickHeight, linePaint);
    }

    public void setMapZoom(float zoom) {
        // The zoom is rounded only to choose the case; the unrounded value still feeds
        // calcScaleLength. Example: 13.6 rounds to 14, giving "2km" and length 4.16.
        int roundZoom = Math.round(zoom);
        double length;
        String text;
        switch (roundZoom) {
            case 2:
                length = 2.47;
                text = "5000km";
                break;
            case 3:
                length = 1.94;
                text = "2000km";
                break;
            case 4:
                length = 4.06;
                text = "2000km";
                break;
            case 5:
                length = 4.06;
                text = "1000km";
                break;
            case 6:
                length = 4.06;
                text = "500km";
                break;
            case 7:
                length = 3.21;
                text = "200km";
                break;
            case 8:
                length = 3.21;
                text = "100km";
                break;
            case 9:
                length = 3.21;
                text = "50km";
                break;
            case 10:
                length = 2.54;
                text = "20km";
                break;
            case 11:
                length = 2.54;
                text = "10km";
                break;
            case 12:
                length = 2.54;
                text = "5km";
                break;
            case 13:
                length = 2.01;
                text = "2km";
                break;
            case 14:
                length = 4.16;
                text = "2km";
                break;
            case 15:
                length = 4.16;
                text = "1km";
                break;
            case 16:
                length = 4.16;
                text = "500m";
                break;
            case 18:
                length = 3.28;
                text = "100m";
                break;
            case 19:
                length = 3.28;
                text = "50m";
                break;
            case 20:
                length = 2.61;
                text = "20m";
                break;
            case 21:
                length = 2.54;
                text = "10m";
                break;
            // Level 17 has no case and lands here, as does any level outside 2 to 21. It shows
            // "200m" with length 3.28, the same label as the initial one.
            default:
                length = 3.28;
                text = "200m";
                break;
        }
        scaleText = text;
        // The length is divided by 100 before conversion; for example, 3.28 becomes 0.0328.
        scaleLength = (float) calcScaleLength(length/100,zoom);
        postInvalidate();
    }


    private double calcScaleLength(double scaleLength, double zoom) {
        double density = context.getResources().getDisplayMetrics().densityDpi;
        // 25.39999918 / densityDpi is millimetres per pixel, which is then scaled by zoom / 1000.
        // Example: at 480 dpi and zoom 18 this gives about 0.0009525, and 0.0328 / 0.0009525 makes
        // a bar about 34.4 px long.
        double px_mm = (25.39999918 / density) * zoom / 1000;
        return scaleLength / px_mm;
    }
}
