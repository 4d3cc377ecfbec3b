/*
 * Measures a RecyclerView grid so that, for any dimension the parent does not fix, it reports the
 * size of all its items added up. onMeasure visits every adapter position and lets measureChild
 * fill the shared measuredSize array with an item's size including margins. A vertical grid then
 * adds one height per row (each position divisible by the span count) and takes its width from
 * position 0; a horizontal grid swaps the two roles. EXACTLY dimensions keep the parent's size.
 */
package com.braranor.ye.zhen.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自定义网格布局管理器，按子项尺寸测量RecyclerView的宽高
 */

public class FullyGridLayoutManager extends GridLayoutManager {

    private int[] measuredSize = new int[2]; // 用数组，存放子项测量后的宽、高

    /**
     * A single State instance is kept.
     */
    final RecyclerView.State tempState = new RecyclerView.State();

    public FullyGridLayoutManager(Context context, int spanCount) {

        super(context, spanCount);

    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {

        super(context, spanCount, orientation, reverseLayout);

    }


    @Override

    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        final int widthMode = View.MeasureSpec.getMode(widthSpec); // 当前模式（精确/未精确）

        final int heightMode = View.MeasureSpec.getMode(heightSpec);

        final int widthSize = View.MeasureSpec.getSize(widthSpec); // 宽度（尺寸）

        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0; // 测量宽度

        int height = 0; // 测量高度

        final int count = getItemCount(); // item个数

        final int span = getSpanCount(); // 列数

        for (int i = 0; i < count; i++) {  // 遍历子项

            // Both specs are UNSPECIFIED with size i, so the item takes its preferred size unless
            // its layout params give an exact one.
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),

                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);

            if (getOrientation() == HORIZONTAL) {

                if (i % span == 0) {

                    width +=measuredSize[0]; // 累加每一列第一个item的宽度

                }

                if (i == 0) { // 只获取第一个item的高度即可

                    height = measuredSize[1];

                }

            } else {  // VERTICAL

                // Example: span 3 and 7 items of height 100 add rows at positions 0, 3 and 6,
                // giving a height of 300.
                if (i % span == 0) {

                    height +=measuredSize[1]; // 累加每一行第一个item的高度

                }

                if (i == 0) { // 只获取第一个item的宽度即可

                    width = measuredSize[0];

                }

            }

        }

        // 最后，设置布局测量后的宽高
        setMeasuredDimension(widthMode == View.MeasureSpec.EXACTLY ? widthSize : width,heightMode == View.MeasureSpec.EXACTLY ? heightSize : height);

    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,

                              int heightSpec, int[] measuredDimension) {

        // Positions at or past the adapter item count are skipped, leaving measuredSize
        // unchanged.
        if (position < getItemCount()) {

            // The view for position 0 is fetched whatever position is asked for, so every row and
            // column is measured from the first item's size.
            try {

                // 获取第一个item并measure它，测量后即回收

                View view = recycler.getViewForPosition(0);

                if (null != view) {

                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

                    view.measure(ViewGroup.getChildMeasureSpec(widthSpec,getPaddingLeft() + getPaddingRight(), p.width),

                            ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height));

                    // 获得它的宽和高（含外边距）

                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;

                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;

                    // The view is recycled right after measuring so the recycler can hand it out
                    // again during layout.
                    recycler.recycleView(view);   // 回收
                }

            } catch (Exception e) {

                // On any exception the stack trace is printed and measuredDimension keeps the
                // previous position's values.
                e.printStackTrace();

            }

        }

    }
}
