package com.braranor.ye.zhen.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A tip bubble placed beside a view. A tap on the bubble closes it, and so does a tap outside
 * when showAt is asked to allow it.
 */
public class GuideTipPopup extends PopupWindow {

    private final TextView textView;
    private final float density;

    public GuideTipPopup(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        textView = new TextView(context);
        int padding = (int) (12 * density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setMaxWidth((int) (240 * density));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(0);
    }

    /**
     * 0: a dark bubble with white text; any other value: a white bubble with dark text.
     */
    public void setStyle(int style) {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(8 * density);
        bubble.setColor(style == 0 ? Color.parseColor("#E6333333") : Color.WHITE);
        textView.setBackground(bubble);
        textView.setTextColor(style == 0 ? Color.WHITE : Color.parseColor("#333333"));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Shows the bubble on the given side of the anchor (Gravity.LEFT, RIGHT, TOP or BOTTOM),
     * centred on it and moved by offsetDp along that side.
     */
    public void showAt(View anchor, int gravity, boolean dismissOutside, float offsetDp) {
        setOutsideTouchable(dismissOutside);
        setFocusable(dismissOutside);
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int offset = (int) (offsetDp * density);
        int x;
        int y;
        switch (gravity) {
            case Gravity.LEFT:
                x = location[0] - width;
                y = location[1] + (anchor.getHeight() - height) / 2 + offset;
                break;
            case Gravity.RIGHT:
                x = location[0] + anchor.getWidth();
                y = location[1] + (anchor.getHeight() - height) / 2 + offset;
                break;
            case Gravity.TOP:
                x = location[0] + (anchor.getWidth() - width) / 2 + offset;
                y = location[1] - height;
                break;
            default:
                x = location[0] + (anchor.getWidth() - width) / 2 + offset;
                y = location[1] + anchor.getHeight();
                break;
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }
}
