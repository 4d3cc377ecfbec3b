/*
 * A ListView whose onTouchEvent never calls ListView's own handling, so the list does not scroll
 * itself from touches. Move events are reported as unhandled, and every other touch event is
 * reported as consumed.
 */
package com.braranor.ye.zhen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class Mylistview extends ListView {
    public Mylistview(Context context) {
        super(context);
    }

    public Mylistview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Mylistview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        } else
            return true;
    }
}
