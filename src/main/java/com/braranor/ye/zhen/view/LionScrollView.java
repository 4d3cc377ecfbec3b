/*
 * A ScrollView that, after each layout, grows the minimum width and height of a registered content
 * ViewGroup to reach the farthest child edge. It then forces its own bounds back to the content's
 * recorded position and size. setmViewGroup must be called first to register the content and
 * record that origin; until then onLayout only does the normal ScrollView layout.
 */
package com.braranor.ye.zhen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * 根据内容组件中子项的最远位置调整其最小宽高，并保持自身位置不变的ScrollView组件。
 */
public class LionScrollView extends ScrollView {
    private ViewGroup				contentView;//需要处理的组件
    private int						originLeft;//记录内容组件的初始位置
    private int						originTop;//记录内容组件的初始位置
    private int						originWidth;//记录内容组件的初始宽度
    private int						originHeight;//记录内容组件的初始高度
    private int						maxChildRight = 0;//记录组件中最右的位置
    private int						maxChildBottom = 0;//记录组件中最下的位置

    public LionScrollView(Context context) {
        super(context);
    }

    public LionScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LionScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if(contentView == null)
            return;

        //记录内部视图的最远距离
        int childCount = contentView.getChildCount();
        for(int index = 0; index < childCount; index++)
        {
            View child = contentView.getChildAt(index);
            // Edges come from the child's current x and y plus its measured size. The maxima only
            // grow and are never reset, so children that shrink leave the minimum size as it was.
            int right = ((int)child.getX()) + child.getMeasuredWidth();
            int bottom = ((int)child.getY()) + child.getMeasuredHeight();
            if(right > maxChildRight)
            {
                maxChildRight = right;
                contentView.setMinimumWidth(maxChildRight);
            }
            if(bottom > maxChildBottom)
            {
                maxChildBottom = bottom;
                contentView.setMinimumHeight(maxChildBottom);
            }
        }

        //确保滚动组件的位置不变
        setLeft(originLeft);
        setRight(originLeft + originWidth);
        setTop(originTop);
        setBottom(originTop + originHeight);

        super.onLayout(changed, l, t, r, b);

    }


    /**
     * 设置需要处理的组件
     */
    public void setmViewGroup(ViewGroup view) {
        this.contentView = view;
        //记录内容组件的初始位置，用作ScrollView的位置
        originLeft = (int) this.contentView.getX();
        originTop = (int) this.contentView.getY();
        // getWidth and getHeight read 0 if the content has not been laid out yet, so registration
        // belongs after a layout pass.
        originWidth = this.contentView.getWidth();
        originHeight = this.contentView.getHeight();
    }

}
