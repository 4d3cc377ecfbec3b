/*
 * Shows a dialog that cannot be cancelled by the user, with a time label, an unlock button, a
 * feedback label and a label that appears when the status passed to the constructor equals "out".
 * onCreate inflates the layout and binds the views, so setOutsideTime and setGeofencingLbVisible
 * work only after the dialog has been created. Clicks on the two controls go through onViewClicked
 * to the listener given to setListener, and that listener receives this dialog. The dialog never
 * dismisses itself on a click. dismiss clears the time text so that a reused instance starts
 * blank.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braranor.ye.zhen.base.ExceptionReporter;
import com.braranor.ye.zhen.base.GMApplication;
import com.braranor.ye.zhen.utils.TimeUtils;
import com.usmeew.ume.R;

import java.text.ParseException;
import java.util.Date;

public class GeoOutSideDialog extends Dialog {

    @BindView(R.id.kw)
    TextView mTime;
    /**
     * Only the exact value "out" shows the label. The comparison is called on the literal, so a
     * null status simply counts as not "out".
     */
    private String status;

    /**
     * A single Date is kept and reset on each call, so repeated updates do not allocate new
     * objects.
     */
    private Date time;
    @BindView(R.id.ky)
    Button mUnlockBtn;
    @BindView(R.id.kt)
    TextView mFeedbackBtn;
    @BindView(R.id.rh)
    TextView mOutGeofencingLb;

    private GeoOutSideDialogListener listener;

    public GeoOutSideDialog(@NonNull Context context, String status) {
        super(context, R.style.os);
        this.status=status;
    }

    /**
     * The value is milliseconds since the epoch, as Date.setTime expects.
     */
    public void setOutsideTime(long time) {

        if (this.time == null) {

            this.time = new Date();
        }

        this.time.setTime(time);
        try {
            mTime.setText(TimeUtils.formatTime(this.time));
        } catch (ParseException e) {
            e.printStackTrace();
            ExceptionReporter.reportException("setOutsideTime","DateSyncUtil.formatDate()",
                    "Phone: " + GMApplication.getLoginPhone()
                            + " // " + e.getMessage());
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This runs after super.dismiss, so the next show stays empty until setOutsideTime is
        // called again.
        mTime.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b9);
        ButterKnife.bind(this);
        final Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.or); // 设置窗口弹出动画
            // View.setClipToOutline exists only from API 21, which is why this call is guarded.
            if(Build.VERSION.SDK_INT >= 21)
                window.getDecorView().setClipToOutline(false);
        }

        // With both flags off, neither the back key nor a touch outside closes the dialog. It
        // closes only from code, for example when a listener calls dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        if("out".equals(status)){
            mOutGeofencingLb.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ky, R.id.kt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ky:
                // If no listener is set, a click does nothing.
                if (listener != null) {
                    listener.onUnlock(this);
                }
                break;
            case R.id.kt:
                if (listener != null) {
                    listener.onFeedback(this);
                }
                break;
        }
    }


    /**
     * Unlike onCreate, this method also hides the label when the status is not "out". Any
     * exception is printed and reported instead of being thrown.
     */
    public void setGeofencingLbVisible(String guid){
        try {
            if ("out".equals(status)) {
                mOutGeofencingLb.setVisibility(View.VISIBLE);
            } else {
                mOutGeofencingLb.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
            ExceptionReporter.reportException("GeoOutSideDialog","setGeofencingLbVisible()","Phone: "+ GMApplication.getLoginPhone()+" // "+e.getMessage());
        }
    }

    public void setListener(GeoOutSideDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the dialog, so the handler can dismiss it or act on it.
     */
    public interface GeoOutSideDialogListener {

        void onUnlock(GeoOutSideDialog dialog);
        void onFeedback(GeoOutSideDialog dialog);
    }
}
