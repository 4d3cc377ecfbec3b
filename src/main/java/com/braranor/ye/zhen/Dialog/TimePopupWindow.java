/*
 * Shows a full-screen popup with a highlighted time inside a fixed sentence and two buttons whose
 * taps go to a PopupClickListener. The constructor inflates the layout and builds the styled text.
 * setTime fills in the formatted time and reveals the text view. show dims the host window before
 * anchoring the popup, and the dismiss listener reverses each of those window changes. Both show
 * and dismissal cast the context to Activity.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.base.ExceptionReporter;
import com.braranor.ye.zhen.utils.TimeUtils;
import com.braranor.ye.zhen.utils.CommonUtils;
import com.usmeew.ume.R;

import java.text.ParseException;
import java.util.Date;

public class TimePopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Cast to Activity in show and in the dismiss listener, so passing any other Context fails
     * with a ClassCastException at those points.
     */
    private Context context;
    //确定
    private RelativeLayout okLayout;
    //取消
    private RelativeLayout cancelLayout;
    //提示时间
    private TextView timeTextView;

    /**
     * Holds the place of the real time while the spans are laid out; its five characters fix the
     * range that setTime later overwrites.
     */
    private String timePlaceholder = "10:00";
    private String prefix = "";
    private String suffix = "";
    private SpannableStringBuilder timeText;
    private Date date;

    public TimePopupWindow(Context context) {
        this.context = context;
        initView();
    }

    private void setupPopupWindow() {
        // -1 is MATCH_PARENT, so the popup covers the full width and height of its window.
        setWidth(-1);
        setHeight(-1);

        setFocusable(false);
        setOutsideTouchable(false);

        setTouchable(true);
        update();

        // Undoes each step of show: it removes the dim flag, removes translucent navigation on API
        // 21 and above, and sets the window alpha back from 0.6 to 1.0.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {

                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                try {
                    if (Build.VERSION.SDK_INT >= 21) {
                        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                CommonUtils.setWindowAlpha((Activity) context, 1.0f);
            }
        });

        prefix = context.getString(R.string.k0);
        suffix = context.getString(R.string.jz);

        // The spans below are placed on the placeholder's position in this string; with a
        // four-character prefix, for example, all three spans cover characters 4 to 9.
        String text = prefix + timePlaceholder + suffix;

        timeText = new SpannableStringBuilder(text);
        timeText.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(timePlaceholder), text.indexOf(timePlaceholder) + timePlaceholder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        timeText.setSpan(new AbsoluteSizeSpan(65), text.indexOf(timePlaceholder), text.indexOf(timePlaceholder) + timePlaceholder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        timeText.setSpan(new ForegroundColorSpan(Color.rgb(255, 215, 58)), text.indexOf(timePlaceholder), text.indexOf(timePlaceholder) + timePlaceholder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Hidden until setTime succeeds, so the placeholder time is never shown to the user.
        timeTextView.setVisibility(View.GONE);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.b8, null);
        timeTextView = view.findViewById(R.id.kv);
        cancelLayout = view.findViewById(R.id.zg);
        okLayout = view.findViewById(R.id.mz);

        cancelLayout.setOnClickListener(this);
        okLayout.setOnClickListener(this);

        setContentView(view);

        // Runs after the findViewById calls because setupPopupWindow hides timeTextView.
        setupPopupWindow();
    }

    /**
     * Only forwards the tap; the popup stays open unless the listener dismisses it, and with no
     * listener set a tap does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zg:
                if (listener != null) {
                    listener.onCancelClick(this);
                }
                break;

            case R.id.mz:
                if (listener != null) {
                    listener.onOkClick(this);
                }
                break;
        }
    }

    private void setupKeyListener() {
        View contentView = getContentView();
        contentView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
    }

    /**
     * Reuses one Date, then writes the formatted time over the characters right after the prefix,
     * so the prefix and suffix stay as built in setupPopupWindow.
     */
    public void setTime(long millis) {
        if (date == null) {
            date = new Date();
        }

        date.setTime(millis);

        try {
            timeText.replace(prefix.length(), prefix.length() + timePlaceholder.length(), TimeUtils.formatTime(date));
            timeTextView.setText(timeText);
            timeTextView.setVisibility(View.VISIBLE);

        } catch (ParseException e) {
            // On a parse failure the text view keeps its earlier text and visibility, and the
            // error goes to ExceptionReporter with the login phone attached.
            e.printStackTrace();

            ExceptionReporter.reportException("setOutsideTime", "DateSyncUtil.formatDate()", "Phone: " + GMApplication.getLoginPhone() + " // " + e.getMessage());
        }
    }

    /**
     * Pairs with dismissal, which is where the dim flag, translucent navigation and lowered alpha
     * are cleared again.
     */
    public void show(View parent) {
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        try {
            if (Build.VERSION.SDK_INT >= 21) {
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        CommonUtils.setWindowAlpha((Activity) context, 0.6f);

        // Zero offsets place the popup directly below the parent anchor view.
        showAsDropDown(parent, 0, 0);
    }

    private PopupClickListener listener;

    public void setPopupClickListener(PopupClickListener listener) {
        this.listener = listener;
    }

    public interface PopupClickListener {
        void onOkClick(TimePopupWindow popupWindow);
        void onCancelClick(TimePopupWindow popupWindow);
    }
}
