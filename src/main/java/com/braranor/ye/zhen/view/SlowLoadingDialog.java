/*
 * A borderless, undimmed loading dialog that appears only if it is not canceled within a delay,
 * 3000 ms unless the constructor sets another. pendingShow is the shared flag: showDelayed sets it
 * and schedules a check, and cancelShow clears it and closes a visible dialog. The delayed task
 * shows the dialog only while the flag is still set. Showing starts the bound CircleProgress and
 * dismissing stops it.
 */
package com.braranor.ye.zhen.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braranor.ye.zhen.base.ExceptionReporter;
import com.usmeew.ume.R;

public class SlowLoadingDialog extends Dialog {

    @BindView(R.id.hc)
    CircleProgress mCircleProgress;
    private boolean pendingShow = false;
    private int delayMillis = 3000;

    public SlowLoadingDialog(@NonNull Context context) {
        super(context);
    }

    public void showDelayed() {
        pendingShow = true;
        // new Handler() binds to the calling thread's looper, so showDelayed must be called from a
        // thread that has one, usually the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pendingShow) {
                    try {
                        // A failure to show is reported rather than thrown, and the flag is
                        // cleared either way.
                        show();

                    } catch (Exception e) {
                        ExceptionReporter.reportException("requestDialog", "slowLoading", "// " + e.getMessage());
                    } finally {
                        pendingShow = false;
                    }
                }
            }
        }, delayMillis);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The progress animation is stopped after the window closes.
        mCircleProgress.stop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind so that R.id.hc can be found.
        setContentView(R.layout.bg);

        ButterKnife.bind(this);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The transparent background and zero dim leave only the layout's own content visible
            // over the screen.
            window.setDimAmount(0f);
        }

        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        // The first show creates the dialog, so onCreate has bound the progress view before start
        // runs.
        mCircleProgress.start();
    }

    public SlowLoadingDialog(@NonNull Context context, int delayMillis) {
        super(context);
        this.delayMillis = delayMillis;
    }

    public void cancelShow() {
        pendingShow = false;
        // Dismisses only a dialog that is showing. A delayed show still pending is stopped by the
        // cleared flag alone.
        if (isShowing()) {
            dismiss();
        }
    }
}
