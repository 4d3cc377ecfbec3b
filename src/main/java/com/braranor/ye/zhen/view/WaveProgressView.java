/*
 * Draws an image-shaped progress indicator whose fill rises like water. After start(), a Handler
 * loop invalidates the view every frameDelay ms, and each onDraw builds a fresh bitmap in
 * drawWave: a gradient wave path clipped by the source image, then either the caption text or a
 * completion stroke. The water surface eases toward the level implied by progress and maxProgress,
 * which callers set through setCurrent and setMaxProgress. The view needs a drawable when it is
 * constructed, and it must be measured before it draws, because onMeasure sets viewWidth,
 * viewHeight and the starting waterLevel.
 */
package com.braranor.ye.zhen.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

public class WaveProgressView extends AppCompatImageView {

    //源图片
    private Drawable drawable;
    private Bitmap sourceBitmap;
    private Paint xferPaint;

    //文本
    private String text = "";
    private String textColor = "#FF0000";
    private int textSize = 60;
    private Paint textPaint;

    //波浪
    private Paint wavePaint;
    private Path wavePath;
    private float waveHeight = 10;
    private float waveWidth = 100;
    private float waveOffset = 0;
    private int waveSpeed = 15;
    private float waterLevel;
    private int viewWidth;
    private int viewHeight;
    private LinearGradient gradient;

    //进度值
    private int maxProgress = 100;
    private int progress = 0;

    //完成标记
    private Path trailPath;
    private PathMeasure pathMeasure;
    private Paint strokePaint;
    private ValueAnimator animator;
    private float animFraction;
    private boolean animStarted;

    private int frameDelay = 10;
    private static final int MSG_REFRESH = 1911;

    private int[] gradientColors = {
            Color.rgb(0xe9, 0x24, 0x53),
            Color.rgb(0xef,0x6f,0x23),
            Color.rgb(0xf9, 0xd3, 0x3c),
            Color.rgb(0xff, 0xd7, 0x3a)
    };

    /**
     * Each MSG_REFRESH message redraws the view and posts the next one, so the loop runs until
     * stop() removes the pending message. The no-argument Handler binds to the looper of the
     * thread that constructs the view.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH) {
                invalidate();
                sendEmptyMessageDelayed(MSG_REFRESH, frameDelay);
            }
        }
    };

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initAnimator() {
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animFraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    /**
     * Allocates a new ARGB_8888 bitmap of the full view size on every frame, and advances
     * waveOffset and waterLevel as a side effect.
     */
    private Bitmap drawWave() {
        wavePaint.setShader(gradient);
        if (progress > 40)
            textPaint.setColor(Color.WHITE);
        else
            textPaint.setColor(Color.parseColor(textColor));
        textPaint.setTextSize(textSize);
        Bitmap target = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas targetCanvas = new Canvas(target);
        // One wave period is 4 * waveWidth. With a width of 300 and waveWidth 100, this gives
        // 300/400 + 1 = 1, and the loop draws 3 periods (1200px) so the shifted wave still covers
        // the view. A waveWidth below 1 truncates the divisor to zero and throws
        // ArithmeticException.
        int horCount = viewWidth / ((int) waveWidth * 4) + 1;

        //计算水位高度
        float toLevel = (viewHeight * (maxProgress - progress)) / maxProgress;
        // The surface only ever rises (y decreases), closing a tenth of the remaining gap each
        // frame: 400 becomes 390 on the way to 300. Lowering progress does not lower the water
        // until reset() or onMeasure sets it back to the bottom.
        if (waterLevel > toLevel) {
            waterLevel -= (waterLevel - toLevel) / 10;
        }

        wavePath.reset();
        wavePath.moveTo(0 - waveOffset, waterLevel);

        for (int i = 0; i < horCount * 3; i++) {
            wavePath.quadTo(waveWidth * (i * 4 + 1) - waveOffset, waterLevel - waveHeight,
                waveWidth * (i * 4 + 2) - waveOffset, waterLevel);
            wavePath.quadTo(waveWidth * (i * 4 + 3) - waveOffset, waterLevel + waveHeight,
                waveWidth * (i * 4 + 4) - waveOffset, waterLevel);
        }
        // The wave shifts by waveWidth / waveSpeed per frame (100 / 15 ≈ 6.7px) and wraps at one
        // full period, so the jump back is invisible.
        waveOffset += waveWidth / waveSpeed;
        waveOffset %= waveWidth * 4;

        // Closing through the bottom corners makes the fill cover everything below the surface.
        wavePath.lineTo(viewWidth, viewHeight);
        wavePath.lineTo(0, viewHeight);
        wavePath.close();

        targetCanvas.drawPath(wavePath, wavePaint);

        int wh = Math.min(viewWidth, viewHeight);
        // Replaces sourceBitmap with a square of the smaller side, drawn from the origin.
        sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, wh, wh, false);
        // DST_ATOP keeps the wave only where the image is opaque and shows the image where there
        // is no wave, so the image outline masks the water.
        targetCanvas.drawBitmap(sourceBitmap, 0, 0, xferPaint);

        // animStarted keeps the stroke points from being added again. stop() ends the Handler
        // loop, and from then on only the animator's update listener triggers redraws.
        if (progress >= maxProgress && !animStarted) {
            animStarted = true;
            trailPath.moveTo(viewWidth * 0.33f, viewHeight * 0.65f);
            trailPath.lineTo(viewWidth * 0.48f, viewHeight * 0.80f);
            trailPath.lineTo(viewWidth * 0.73f, viewHeight * 0.50f);
            pathMeasure = new PathMeasure(trailPath, false);
            stop();
            animator.start();
        }

        if (progress >= maxProgress)
            drawPathSegment(targetCanvas);
        else
            targetCanvas.drawText(text, viewWidth / 2, viewHeight * 2 / 3, textPaint);

        return target;
    }

    private void drawPathSegment(Canvas canvas) {
        Path dst = new Path();
        // Extracts the leading part of the stroke in proportion to animFraction. The zero-length
        // rLineTo keeps the segment visible on hardware-accelerated canvases in older releases.
        pathMeasure.getSegment(0f, animFraction * pathMeasure.getLength(), dst, true);
        dst.rLineTo(0, 0);
        canvas.drawPath(dst, strokePaint);
    }

    /**
     * Throws if no drawable is set at construction time, for example through the XML source. The
     * gradient runs from the drawable's intrinsic height (first color) up to y = 0 (last color).
     */
    private void initPaints() {
        Drawable drawable = getDrawable();
        if (drawable == null){
            throw new IllegalArgumentException("background is null.");
        }
        sourceBitmap = toBitmap(getDrawable());
        this.drawable = drawable;

        wavePath = new Path();
        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);

        trailPath = new Path();
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(20);
        strokePaint.setStyle(Paint.Style.STROKE);

        gradient = new LinearGradient(0, drawable.getIntrinsicHeight(),
                0, 0, gradientColors, new float[]{0.0f, 0.3f, 0.6f, 1.0f},
                Shader.TileMode.CLAMP);

        xferPaint = new Paint();
        xferPaint.setAntiAlias(true);
        xferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        initAnimator();
    }

    /**
     * Returns the water to the bottom and allows the completion animation to run again. It does
     * not restart the loop, so call start() afterwards.
     */
    public void reset() {
        waterLevel = viewHeight;
        stop();
        animStarted = false;
    }

    /**
     * The first frame comes after 100ms. On API levels above O, the view switches to a software
     * layer.
     */
    public void start() {
        handler.sendEmptyMessageDelayed(MSG_REFRESH, 100);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sourceBitmap != null) {
            Bitmap bitmap = drawWave();
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the layout size to the drawable's minimum size and caps it at its intrinsic size.
        // Every measure pass puts the water back at the bottom.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = drawable.getMinimumWidth();
        layoutParams.height = drawable.getMinimumHeight();
        setLayoutParams(layoutParams);
        setMaxWidth(drawable.getIntrinsicWidth());
        setMaxHeight(drawable.getIntrinsicHeight());
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        waterLevel = viewHeight;
    }

    /**
     * Does not invalidate; the running refresh loop picks the new values up. Text turns white once
     * progress exceeds 40 in absolute terms, whatever maxProgress is.
     */
    public void setCurrent(int progress, String text) {
        this.progress = progress;
        this.text = text;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setText(String textColor, int textSize) {
        this.textColor = textColor;
        this.textSize = textSize;
    }

    /**
     * waveWidth is a quarter period, so the full period becomes 2 * width.
     */
    public void setWave(float waveHeight, float width) {
        this.waveHeight = waveHeight;
        this.waveWidth = width/2;
    }

    public void setmWaveSpeed(int speed) {
        waveSpeed = speed;
    }

    /**
     * Returns the BitmapDrawable's own bitmap when it has one; otherwise it renders the drawable
     * at its intrinsic size. On OutOfMemoryError it returns null, and onDraw then draws nothing.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable)drawable).getBitmap();
        }
        try {  //某些个手机会OOM
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch(OutOfMemoryError error) {
            return null;
        }

    }

    public void stop() {
        handler.removeMessages(MSG_REFRESH);
    }
}
