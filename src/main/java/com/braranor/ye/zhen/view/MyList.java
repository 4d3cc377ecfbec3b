/*
 * A ListView that returns false for every ACTION_MOVE, so drags are not handled here, while other
 * touch actions go through normal ListView handling.
 */
package com.braranor.ye.zhen.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

public class MyList extends ListView {
    public MyList(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE){
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
