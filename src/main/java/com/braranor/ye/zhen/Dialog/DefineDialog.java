/*
 * Shows a one-button message dialog. The constructor only stores the message, and onCreate sets
 * the layout, binds the views through DefineDialog_ViewBinding and writes the message into
 * mTvContent. Tapping mKonw hands the dialog to an OnConfirmListener if one is set, and otherwise
 * dismisses it directly.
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

public class DefineDialog extends Dialog {

    private final Context context;

    @BindView(R.id.nm)
    TextView mKonw;
    @BindView(R.id.yg)
    TextView mTvContent;

    private OnConfirmListener listener;
    private String message;

    public DefineDialog(@NonNull Context context,String message) {
        super(context);
        this.context = context;
        this.message = message;
    }


    /**
     * mKonw is assigned only when ButterKnife.bind runs in onCreate, so call this after the dialog
     * has been shown.
     */
    public void setButtonText(String buttonText) {
        mKonw.setText(buttonText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.b3);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setWindowAnimations(R.style.or);
        }
        mTvContent.setText(message);
    }

    @OnClick(R.id.nm)
    public void onViewClicked() {
        // With a listener set, the dialog stays open, and the listener has to call dismiss itself.
        if (listener != null) {
            listener.onConfirm(this);
        } else {
            dismiss();
        }
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(DefineDialog dialog);
    }

}
