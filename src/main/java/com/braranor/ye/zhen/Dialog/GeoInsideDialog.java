package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.braranor.ye.zhen.base.ExceptionReporter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.utils.TimeUtils;
import com.usmeew.ume.R;

import java.text.ParseException;
import java.util.Date;

/**
 * The twin of GeoOutSideDialog, shown while the rider waits inside a station: the remaining time,
 * an unlock button and the button that ends the trip by scanning the station's code. Like its twin
 * it cannot be cancelled, and the out-of-geofence label shows only when the status is "out".
 */
public class GeoInsideDialog extends Dialog implements View.OnClickListener {

    private TextView mTime;
    private final String status;
    private Date time;
    private OnInsideActionListener listener;

    public GeoInsideDialog(@NonNull Context context, String status) {
        super(context, R.style.os);
        this.status = status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_geo_inside);
        mTime = findViewById(R.id.kw);
        findViewById(R.id.ky).setOnClickListener(this);
        findViewById(R.id.geo_inside_btn).setOnClickListener(this);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.or);
            if (Build.VERSION.SDK_INT >= 21)
                window.getDecorView().setClipToOutline(false);
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if ("out".equals(status)) {
            findViewById(R.id.rh).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the remaining time. Call only after the dialog is shown, because mTime is found in
     * onCreate.
     */
    public void updateTime(long time) {
        if (this.time == null) {
            this.time = new Date();
        }
        this.time.setTime(time);
        try {
            mTime.setText(TimeUtils.formatTime(this.time));
        } catch (ParseException e) {
            e.printStackTrace();
            ExceptionReporter.reportException("updateTime", "TimeUtils.formatTime()",
                    "Phone: " + GMApplication.getLoginPhone() + " // " + e.getMessage());
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mTime != null) {
            mTime.setText("");
        }
    }

    /**
     * Both callbacks receive this dialog and leave closing it to the listener.
     */
    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        if (view.getId() == R.id.ky) {
            listener.onUnlockClicked(this);
        } else {
            listener.onInsideClicked(this);
        }
    }

    public void setListener(OnInsideActionListener listener) {
        this.listener = listener;
    }

    public interface OnInsideActionListener {

        void onUnlockClicked(GeoInsideDialog dialog);

        void onInsideClicked(GeoInsideDialog dialog);
    }
}
