/*
 * Draws a scanner viewfinder overlay: a square framing rectangle, a translucent mask around it,
 * corner marks, and a scan line that moves down the frame. onSizeChanged and setupViewFinder
 * compute the rectangle from the view size and the orientation, with ratios and min/max clamps.
 * onDraw does nothing until that rectangle exists. It then paints the mask and corners and lays
 * out sibling views in the parent: a hint text placed below the frame, and an image view whose
 * repeating translate animation starts only once per rectangle computation.
 */
package com.braranor.ye.zhen.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.usmeew.ume.R;

public class ViewFinderView extends View {

    private static final String TAG = "ViewFinderView";

    private static final int MIN_WIDTH = 240;
    private static final int MIN_HEIGHT = 240;

    /**
     * PORTRAIT MODE 两个值的最大值不要超过 1200 & 675
     */
    private static final float PORTRAIT_WIDTH_RATIO = 0.625f;
    private static final float PORTRAIT_HEIGHT_RATIO = 0.625f;
    private static final int MAX_WIDTH_PORTRAIT = 1200;
    private static final int MAX_HEIGHT_PORTRAIT = 675;

    /**
     * LANDSCAPE MODE    945 & 720
     */
    private static final float LANDSCAPE_WIDTH_RATIO = 0.875f;
    private static final float LANDSCAPE_HEIGHT_RATIO = 0.375f;
    private static final int MAX_WIDTH_LANDSCAPE = 945;
    private static final int MAX_HEIGHT_LANDSCAPE = 720;

    private static final int MARGIN = 10;
    private static final long ANIMATION_DELAY = 20L;

    private int offsetX = 0;
    private int offsetY = 0;

    private static final int[] SHADE_ALPHAS = {64, 80, 96, 102, 128, 144, 160, 176, 192, 208, 224, 240, 255, 240, 224, 208,
            192, 176, 160, 144, 128, 102, 96, 80, 64};

    private Paint paint;

    private final int scanSpeed = 8;
    private boolean animationPending = true;

    private Bitmap scanLineBitmap;
    private Rect scratchRect;

    // 赋值为private，让外层无法直接访问,只能通过getFramingRect（）方法。
    private Rect framingRect;


    public ViewFinderView(Context context) {
        super(context);
        initViews();
    }

    public ViewFinderView(Context context, AttributeSet attrs) {

        super(context, attrs);
        initViews();
    }

    private void initViews() {

        // Loaded once; each time the framing rectangle changes, startAnimation hands this bitmap
        // to the sibling image view.
        scanLineBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.c);
        paint = new Paint();
        scratchRect = new Rect();
    }

    /** 绘制取景边框 */
    public void drawCorners(Canvas canvas) {

        Paint corner = new Paint();
        Resources resources = getResources();
        corner.setColor(resources.getColor(R.color.gl));
        corner.setStyle(Paint.Style.STROKE);
        corner.setStrokeWidth(resources.getInteger(R.integer.w));
        int line = resources.getInteger(R.integer.v);

        /** 左上角 */
        canvas.drawLine(framingRect.left - 1, framingRect.top - 1, framingRect.left - 1, framingRect.top - 1 + line, corner);
        canvas.drawLine(framingRect.left - 2, framingRect.top - 1, framingRect.left - 1 + line, framingRect.top - 1, corner);

        /** 左下角 */
        canvas.drawLine(framingRect.left - 1, framingRect.bottom + 1, framingRect.left - 1, framingRect.bottom + 1 - line, corner);
        canvas.drawLine(framingRect.left - 2, framingRect.bottom + 1, framingRect.left - 1 + line, framingRect.bottom + 1, corner);

        /** 右上角 */
        canvas.drawLine(framingRect.right + 1, framingRect.top - 1, framingRect.right + 1, framingRect.top - 1 + line, corner);
        canvas.drawLine(framingRect.right + 2, framingRect.top - 1, framingRect.right + 1 - line, framingRect.top - 1, corner);

        /** 右下角 */
        canvas.drawLine(framingRect.right + 1, framingRect.bottom + 1, framingRect.right + 1, framingRect.bottom + 1 - line, corner);
        canvas.drawLine(framingRect.right + 2, framingRect.bottom + 1, framingRect.right + 1 - line, framingRect.bottom + 1, corner);

        // This relies on child 1 of the parent layout being a TextView; the cast
        // throws otherwise. The same rule applies to child 2 being an ImageView in startAnimation.
        TextView hintView = (TextView) ((ViewGroup) getParent()).getChildAt(1);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The hint is centred horizontally and sits 15 pixels below the frame's bottom edge; this
        // runs on every draw, so it follows a changed frame.
        layoutParams.setMargins(0,framingRect.bottom + 15,0,0);
        hintView.setLayoutParams(layoutParams);
        hintView.setText(R.string.od);
        hintView.setTextColor(Color.WHITE);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f);


    }

    /**  绘制扫描线 */
    public void drawScanLine(Canvas canvas) {

        startAnimation();

    }

    public Rect getFramingRect() {
        return framingRect;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // framingRect is only set by updateFramingRect, so nothing is drawn before the first size
        // change or setupViewFinder call.
        if (framingRect == null) {
            return;
        }
        drawMask(canvas);
        drawCorners(canvas);
        drawScanLine(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateFramingRect();
    }

    /** 根据旋转方向 告诉ViewfinderView应该在哪一个预设的尺寸下 */
    public void setupViewFinder() {

        updateFramingRect();
        invalidate();
    }

    /** 用于保持扫码框大小一致 */
    public synchronized void updateFramingRect() {

        Point viewResolution = new Point(getWidth(), getHeight());
        int width;
        int height;

        // A value of 1 from OrientationUtils selects the landscape ratios and caps; any other
        // value uses portrait.
        if (OrientationUtils.getOrientation(getContext()) != 1) {
            width = clampSize(PORTRAIT_WIDTH_RATIO, viewResolution.x, MIN_WIDTH, MAX_WIDTH_PORTRAIT);
            height = clampSize(PORTRAIT_HEIGHT_RATIO, viewResolution.y, MIN_HEIGHT, MAX_HEIGHT_PORTRAIT);
        }else{
            width = clampSize(LANDSCAPE_WIDTH_RATIO, viewResolution.x, MIN_WIDTH, MAX_WIDTH_LANDSCAPE);
            height = clampSize(LANDSCAPE_HEIGHT_RATIO, viewResolution.y, MIN_HEIGHT, MAX_HEIGHT_LANDSCAPE);
        }

        // Makes the frame a square whose side is the smaller clamped dimension. Example in
        // portrait on a 1080x1920 view: width 0.625*1080 = 675, height 0.625*1920 = 1200 capped to
        // 675, so the side is 675.
        if (width >= height){
            width = height;
        }

        int leftOffset = (viewResolution.x - width) / 2;
        // The vertical offset uses a third rather than half of the spare height, which places the
        // frame above centre. For the example above, left is (1080-675)/2 = 202 and top is
        // (1920-675)/3 = 415.
        int topOffset = (viewResolution.y - width) / 3;

        framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + width);
        animationPending = true;

    }

    private static int clampSize(float dimensionRatio, int boundResolution, int bounds, int hardBounds) {

        // Scales the view dimension by the ratio, then limits it to the range from bounds to
        // hardBounds. In landscape, 0.375*720 = 270 stays 270, while 0.375*600 = 225 rises to 240.
        int dim = (int) (dimensionRatio * boundResolution);
        if (dim < bounds) {

            return bounds;
        }else{

            if (dim > hardBounds) {

                return hardBounds;
            }
        }

        return dim;
    }

    /** 画取景框之外的灰色的表面，增加取景框的辨识度 */
    public void drawMask(Canvas canvas) {

        Paint layerPaint = new Paint();
        layerPaint.setColor(getResources().getColor(R.color.go));

        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();

        // 取景框四周灰色边框绘制
        // 上
        canvas.drawRect(0,0, canvasWidth, framingRect.top, layerPaint);
        // 左
        canvas.drawRect(0,framingRect.top, framingRect.left, framingRect.bottom + 1, layerPaint);
        // 右
        canvas.drawRect(framingRect.right + 1,framingRect.top, canvasWidth, framingRect.bottom + 1, layerPaint);
        //下
        canvas.drawRect(0,framingRect.bottom + 1, canvasWidth, canvasHeight, layerPaint);

    }

    /** 首次绘制及取景框重新计算后启动无限重复的扫描线位移动画 */
    private void startAnimation() {
        // The animation starts on the first draw after framingRect is computed. updateFramingRect
        // sets animationPending again, so the scan line follows a changed framingRect.
        if (animationPending){

            ImageView lineImg = (ImageView) ((ViewGroup) getParent()).getChildAt(2);
            lineImg.setImageBitmap(scanLineBitmap);
            lineImg.setScaleType(ImageView.ScaleType.FIT_XY);
            // The scan line is stretched to the frame width; the layout params carry no rules, so
            // it sits at the parent's top-left corner.
            lineImg.setLayoutParams(new RelativeLayout.LayoutParams(framingRect.width(), RelativeLayout.LayoutParams.WRAP_CONTENT));

            // Offsets are relative to that top-left position, so the line moves from the frame's
            // top to its bottom at the frame's left x. It takes 1500 ms per pass, and a repeat
            // count of -1 repeats forever.
            TranslateAnimation translateAnimation = new TranslateAnimation(framingRect.left, framingRect.left, framingRect.top, framingRect.bottom);
            translateAnimation.setDuration(1500);
            translateAnimation.setRepeatCount(-1);
            lineImg.startAnimation(translateAnimation);

            animationPending = false;
        }
    }
}
