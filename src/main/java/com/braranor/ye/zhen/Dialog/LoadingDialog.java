/*
 * Pairs a modal progress dialog with a one-shot timer on a Handler. show() arms or re-arms the
 * timer and dismiss() disarms it, so the timer can only close a dialog that nothing else has
 * closed. The text is written once in onCreate.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tuyenmonkey.mkloader.MKLoader;
import com.usmeew.ume.R;

/**
 * A loader with a line of text that the user cannot close. It closes itself timeoutMs after it is
 * shown, if nothing has closed it before.
 */
public class LoadingDialog extends Dialog {

    @BindView(R.id.ps)
    MKLoader mkLoader;
    @BindView(R.id.ws)
    TextView textView;

    private final int timeoutMs;
    private final String text;
    /**
     * Bound to the looper of the thread that builds the dialog, so the timeout runs on that
     * thread.
     */
    private final Handler handler = new Handler();
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (isShowing()) {
                dismiss();
            }
        }
    };

    public LoadingDialog(@NonNull Context context, int timeoutMs, String text) {
        super(context);
        this.timeoutMs = timeoutMs;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android refuses window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        textView.setText(text);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        // Removing first leaves a single pending timeout. Calling show() twice with a timeoutMs of
        // 5000 restarts the 5000 ms count at the second call instead of queueing two runs.
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, timeoutMs);
    }

    @Override
    public void dismiss() {
        // Cancelled before closing, so no timeout stays queued on the handler once the dialog is
        // gone.
        handler.removeCallbacks(timeout);
        super.dismiss();
    }
}
