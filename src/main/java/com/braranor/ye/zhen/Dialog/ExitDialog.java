/*
 * Presents a two-choice confirmation dialog with a title and no/yes buttons, whose labels fall
 * back to string resources when the caller passes empty text. The constructor only stores the
 * strings, and onCreate sets the layout, binds the three TextViews and copies the strings into
 * them. Clicks on either button go to one handler that calls the OnExitListener. The no path then
 * dismisses the dialog, while the yes path leaves dismissal to the listener.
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

public class ExitDialog extends Dialog {

    @BindView(R.id.z1)
    TextView mTvTitle;
    @BindView(R.id.ft)
    TextView mBuNo;
    @BindView(R.id.a0e)
    TextView mYes;

    private String title;
    private String noText;
    private String yesText;
    private OnExitListener listener;


    public ExitDialog(@NonNull Context context, String title, String noText, String yesText) {
        super(context);
        this.title = title;
        // TextUtils.isEmpty treats both null and "" as empty, so either one selects the resource
        // default.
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

    public void setListener(OnExitListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.gf);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setWindowAnimations(R.style.or);
        }

        mTvTitle.setText(title);
        mYes.setText(yesText);
        mBuNo.setText(noText);
    }

    @OnClick({R.id.ft, R.id.a0e})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft:
                if (listener != null) {
                    listener.onNo(this);
                }
                // Checked because onNo may already have dismissed the dialog.
                if (isShowing()){
                    dismiss();
                }
                break;
            case R.id.a0e:
                if (listener != null) {
                    // onYes may throw IOException, which is printed. The dialog then stays open,
                    // since this branch never dismisses it.
                    try {
                        listener.onYes(this);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Implementations handle the yes button entirely, including dismissing the dialog, while onNo
     * is always followed by an automatic dismiss when the dialog is still showing.
     */
    public interface OnExitListener {
        void onYes(ExitDialog dialog) throws IOException;

        void onNo(ExitDialog dialog);
    }
}
