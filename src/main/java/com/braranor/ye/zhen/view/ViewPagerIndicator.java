/*
 * Lays out one TextView per title in a horizontal row and draws a bar under them in dispatchDraw.
 * setTabItemTitles builds the tabs, and setViewPager must come after it, because it attaches click
 * listeners only to the tabs that exist then. The pager's scroll callbacks store the current page
 * and fraction in shared fields, and the bar is drawn from those fields. Tab colours change only
 * when a page is selected.
 */
package com.braranor.ye.zhen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tab titles over a ViewPager with a line under the current one. A tap on a title turns
 * to its page; the line follows the pager as it scrolls.
 */
public class ViewPagerIndicator extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#333333");

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used as the layout weight sum and as the divisor for tab width; setTabVisibleCount keeps it
     * at 1 or more.
     */
    private int visibleCount = 1;
    /**
     * The page index and scroll fraction from onPageScrolled; dispatchDraw places the bar from
     * these two fields.
     */
    private int position;
    private float offset;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        linePaint.setColor(Color.parseColor("#2BB673"));
    }

    public void setTabItemTitles(List<String> titles) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setTextColor(COLOR_NORMAL);
            // Each tab has width 0 and weight 1, so with the weight sum set to visibleCount each
            // tab gets width/visibleCount. With 2 titles and a count of 4, each tab is a quarter
            // wide and the right half stays empty.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        setWeightSum(visibleCount);
    }

    /**
     * How many tabs share the width.
     */
    public void setTabVisibleCount(int count) {
        visibleCount = Math.max(1, count);
        setWeightSum(visibleCount);
    }

    public void setViewPager(final ViewPager viewPager, int pos) {
        for (int i = 0; i < getChildCount(); i++) {
            // A final copy of i, so each listener turns to its own tab's page.
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int page, float positionOffset, int positionOffsetPixels) {
                // page is the page at the left edge, and positionOffset runs from 0 to 1 toward
                // the next page, so the bar slides between two tabs as the pager moves.
                position = page;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int page) {
                highlight(page);
            }
        });
        // position is set here, so the bar starts under pos before any scroll callback. highlight
        // is called directly because selecting the page that is already current may not report a
        // selection.
        viewPager.setCurrentItem(pos);
        position = pos;
        highlight(pos);
    }

    private void highlight(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == page ? COLOR_SELECTED : COLOR_NORMAL);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The bar is drawn after the children, so it sits on top of the tab views.
        super.dispatchDraw(canvas);
        float tabWidth = getWidth() / (float) visibleCount;
        float lineHeight = 3 * getResources().getDisplayMetrics().density;
        // For a width of 1080 and a count of 3, each tab is 360 wide; page 1 at offset 0.25 puts
        // the bar from 450 to 810.
        float left = (position + offset) * tabWidth;
        canvas.drawRect(left, getHeight() - lineHeight, left + tabWidth, getHeight(), linePaint);
    }
}
