/*
 * A RadioGroup that also keeps exclusive selection for RadioButtons nested directly inside
 * LinearLayout children; RadioGroup's own handling covers only direct RadioButton children. When
 * such a layout is added, each of its RadioButton children gets a touch listener. That listener
 * checks the button and unchecks every other button found directly in the group or inside its
 * LinearLayout children. It then notifies the listener stored by setOnCheckedChangeListener.
 */
package com.braranor.ye.zhen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braranor.ye.zhen.utils.TakeoutLog;

public class MyRadioGroup extends RadioGroup {

    private OnCheckedChangeListener checkedChangeListener;

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only buttons already inside the layout at the moment it is added get the listener.
        // Buttons added to that layout afterwards are not hooked.
        if (child instanceof LinearLayout) {
            LinearLayout linearLayout = ((LinearLayout) child);
            int childCount = linearLayout.getChildCount();
            TakeoutLog.logInfo("///////////////(LinearLayout)child.getChildCount()=" + childCount);
            for (int i = 0; i < childCount; i++) {
                View view = linearLayout.getChildAt(i);
                if (view instanceof RadioButton) {
                    final RadioButton button = (RadioButton) view;
                    button.getText().toString();
                    button.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {

                            button.setChecked(true);
                            uncheckOthers(button);

                            if (checkedChangeListener != null) {
                                checkedChangeListener.onCheckedChanged(MyRadioGroup.this, button.getId());
                            }

                            // Returning true consumes the event, so the button's own click
                            // handling does not run.
                            return true;
                        }
                    });

                }
            }
        }
        // The child is still added normally after hooking, so layout and measuring stay those of
        // RadioGroup.
        super.addView(child, index, params);
    }


    /**
     * 取消其他类似于RadioButton的按钮
     */
    private void uncheckOthers(RadioButton current) {

        // Searches two levels: direct RadioButton children, and RadioButtons sitting directly
        // inside LinearLayout children. Deeper nesting is not visited.
        int childCount = getChildCount();

        TakeoutLog.logInfo("///////////////getChildCount()=" + childCount);

        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if (view instanceof RadioButton) {
                if (view != current) {
                    ((RadioButton) view).setChecked(false);
                }
            } else if (view instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) view;
                int layoutChildCount = linearLayout.getChildCount();
                for (int j = 0; j < layoutChildCount; j++) {
                    View layoutChild = linearLayout.getChildAt(j);
                    if (layoutChild instanceof RadioButton) {
                        RadioButton layoutChildRadioButton = (RadioButton) layoutChild;
                        if (layoutChildRadioButton != current) {
                            layoutChildRadioButton.setChecked(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * 监听事件
     */
    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // The listener is stored here instead of being passed to super, so RadioGroup's own check
        // changes are not reported through it. Only the touch handlers above call it.
        this.checkedChangeListener = listener;
    }
}
