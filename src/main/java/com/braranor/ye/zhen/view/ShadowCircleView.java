/*
 * A RelativeLayout overlay that fills its area with a shadow color and clears a circle placed
 * relative to its bottom edge. It then paints white in a band just outside that circle and draws
 * an icon and a wrapped subtitle above and to the right of it. Sizes come from styled attributes
 * with defaults, and text and bitmap measurements are taken once in the constructor. onDraw
 * derives the circle center from those values and paints in a fixed order of Porter-Duff modes.
 */
package com.braranor.ye.zhen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;


import com.usmeew.ume.R;

public class ShadowCircleView extends RelativeLayout {

    private final PorterDuffXfermode clearMode;
    private final PorterDuffXfermode maskMode;
    private Paint paint;
    private float gap = 24;
    private Bitmap bitmap;
    private float contentOffsetX;
    private float contentCenterY;
    private StaticLayout textLayout;
    private float textWidth;
    private int shadowColor = Color.parseColor("#D2000000");
    private int circleColor = Color.parseColor("#00000000");
    private float circleX = 85;
    private float circleYOffset = 45;
    private float circleRadius = 90;
    private float textSize = 32;
    private float subtitleTextSize = 42;
    private float ringWidth = 5;
    private float textOffsetY = 50;
    private float bitmapGap = 35;

    public ShadowCircleView(Context context) {
        this(context, null);
    }

    public ShadowCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The numeric indices are positions in the ZShadowView styleable array, so they must
        // follow the declared attribute order. Each second argument is the fallback value in
        // pixels.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ZShadowView, defStyleAttr, 0);
        try {
            circleX = typedArray.getDimension(2, 85);
            circleYOffset = typedArray.getDimension(1, 45);
            shadowColor = typedArray.getColor(0, Color.parseColor("#D2000000"));
            circleRadius = typedArray.getDimension(4, 90);
            gap = typedArray.getDimension(3, 24);
            textSize = typedArray.getDimension(6, 32);
            subtitleTextSize = typedArray.getDimension(7, 42);
            ringWidth = typedArray.getDimension(9, 5);
            textOffsetY = typedArray.getDimension(8, 50);
            bitmapGap = typedArray.getDimension(5, 35);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }




        //正文
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);


        //需要用到的xfermode
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
        maskMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        // This string is measured only to size the content block; it is not drawn here.
        String firstLine = context.getResources().getString(R.string.j2);
        Rect bounds = new Rect();
        paint.getTextBounds(firstLine, 0, firstLine.length(), bounds);
        int firstLineWidth = bounds.width();
        int firstLineHeight = bounds.height();
        // This icon is decoded only for its size. The bitmap that is drawn is decoded separately
        // into the field below.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.t9);
        int iconWidth = bitmap.getWidth();
        int iconHeight = bitmap.getHeight();

        this.bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.s4);

        //圆圈内容
        contentOffsetX = Math.max(firstLineWidth/2, iconWidth/2);
        // contentOffsetX is half the wider of the text and the icon, and contentCenterY is half
        // their stacked height plus the gap. For example, text 200 by 40, an icon 120 by 120 and a
        // gap of 24 give an offset of 100 and a center of 92. Integer division drops odd halves of
        // the widths.
        contentCenterY = (firstLineHeight + iconHeight + gap)/2;


        //副标题
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(subtitleTextSize);
        String subtitle = context.getResources().getString(R.string.k1);
        textWidth = textPaint.measureText(subtitle);
        // Wraps the subtitle at 60% of its one-line width with 1.5 line spacing. For example,
        // 500px of text gets a 300px-wide layout.
        textLayout = new StaticLayout(subtitle, textPaint, (int)(textWidth * 0.6f), Layout.Alignment.ALIGN_NORMAL, 1.5f, 0, true);

        // Layout containers skip onDraw by default, and clearing this flag makes onDraw run.
        setWillNotDraw(false);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The circle center x adds the content offset to circleX. The center y sits circleYOffset
        // plus the content half-height above the bottom edge.
        float x = circleX + contentOffsetX;
        float y = getMeasuredHeight() - circleYOffset - contentCenterY;

        paint.setColor(shadowColor);
        // The shadow fill covers the whole view first, and the later modes act on this fill.
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);

        //减去这个圆
        paint.setXfermode(clearMode);
        paint.setColor(circleColor);
        // SRC_OUT with the fully transparent circle color clears the pixels inside this circle.
        canvas.drawCircle(x, y, circleRadius, paint);

        //混合给背景色
        paint.setXfermode(maskMode);
        paint.setColor(Color.parseColor("#ffffff"));
        // SRC_IN keeps white only where pixels remain, scaled by their alpha. Since the inner
        // circle was just cleared, this covers the band between circleRadius and circleRadius plus
        // ringWidth.
        canvas.drawCircle(x, y, circleRadius + ringWidth, paint);

        // The mode is reset so the bitmap is drawn normally over the result.
        paint.setXfermode(null);
        // With the defaults (radius 90, ring 5, bitmap gap 35), the bitmap's left edge is 130
        // right of the center and its top is 225 above it.
        canvas.drawBitmap(bitmap, x + circleRadius + ringWidth + bitmapGap, (float) (y - circleRadius * 2.5), paint);

        canvas.save();
        // The subtitle moves right by the bitmap offset plus the bitmap width, less a quarter of
        // the one-line text width. It rises 3.5 radii plus textOffsetY above the center, which is
        // 365 with the defaults. Save and restore keep this translation from affecting later
        // drawing.
        canvas.translate(x + circleRadius + ringWidth + bitmapGap - textWidth / 2f / 2f + bitmap.getWidth(), (float) (y - circleRadius * 3.5) - textOffsetY);
        textLayout.draw(canvas);
        canvas.restore();

    }
}
