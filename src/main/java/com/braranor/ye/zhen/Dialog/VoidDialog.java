/*
 * Shows a titleless dialog with a transparent background, a message and one confirm button whose
 * tap goes to a ConfirmListener. The message is passed to the constructor and written into the
 * bound text view in onCreate, after ButterKnife binding.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.usmeew.ume.R;

/**
 * 空白页dialog
 */

public class VoidDialog extends Dialog {

    private final Context context;
    @BindView(R.id.nm)
    TextView mKonw;
    private String message;
    @BindView(R.id.yg)
    TextView mTv;

    public VoidDialog(@NonNull Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, and ButterKnife.bind needs the layout already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.b3);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);

            // 设置弹出的进入和退出动画
            window.setWindowAnimations(R.style.or);
        }
        // Runs after bind, since mTv is null until then.
        mTv.setText(message);


    }


    @OnClick(R.id.nm)
    public void onViewClicked() {
        listener.onConfirm(VoidDialog.this);

    }


    public interface ConfirmListener {
        void onConfirm(VoidDialog dialog);
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    private ConfirmListener listener;
}
