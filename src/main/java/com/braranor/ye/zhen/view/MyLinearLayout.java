/*
 * A LinearLayout that takes every touch event from its children while the linked DrawerLayout
 * reports itself opaque, and otherwise intercepts as LinearLayout normally does.
 */
package com.braranor.ye.zhen.view;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 关联的DrawerLayout不透明时拦截全部触摸事件
 */

public class MyLinearLayout extends LinearLayout {
    private DrawerLayout dragLayout;

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // setDragLayout must be called before touch events arrive, since the drawer is read on
        // every intercept check.
        if (dragLayout.isOpaque()){
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setDragLayout(DrawerLayout dragLayout){
        this.dragLayout = dragLayout;
    }
}
