/*
 * Two-button confirmation dialog that shows a title with No and Yes labels. When a label is null
 * or empty it falls back to string resource fc or ha. Clicks go to an optional
 * BalanceDialogListener, which receives the dialog itself. No notifies the listener and then
 * dismisses. Yes only notifies, so the dialog stays open unless the listener closes it.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.usmeew.ume.R;

import java.io.IOException;

public class BalanceDialog extends Dialog {

    @BindView(R.id.z1)
    TextView mTvTitle;
    @BindView(R.id.ft)
    TextView mBuNo;
    @BindView(R.id.a0e)
    TextView mYes;
    private CharSequence title;
    private String noText;
    private String yesText;
    private BalanceDialogListener listener;

    public BalanceDialog(@NonNull Context context, CharSequence title,String noText,String yesText) {
        super(context);
        this.title = title;
        // TextUtils.isEmpty treats null and "" alike, so both select the default label.
        if (TextUtils.isEmpty(noText)) {
            this.noText = context.getString(R.string.fc);
        } else {
            this.noText = noText;
        }
        if (TextUtils.isEmpty(yesText)) {
            this.yesText = context.getString(R.string.ha);
        } else {
            this.yesText = yesText;
        }
    }

    public void setListener(BalanceDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because the platform rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.b1);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setWindowAnimations(R.style.or);
        }

        // The texts are applied after bind, once the TextViews have been assigned.
        mTvTitle.setText(title);
        mYes.setText(yesText);
        mBuNo.setText(noText);
    }

    @OnClick({R.id.ft, R.id.a0e})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft:
                // 点击了取消
                if (this.listener != null) {
                    this.listener.onNoClicked(this);
                }
                // The isShowing check skips dismiss when the listener has already closed the
                // dialog.
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.a0e:
                if (this.listener != null) {
                    try {
                        this.listener.onYesClicked(this);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    public interface BalanceDialogListener {
        void onNoClicked(BalanceDialog dialog);

        void onYesClicked(BalanceDialog dialog) throws IOException;
    }
}
