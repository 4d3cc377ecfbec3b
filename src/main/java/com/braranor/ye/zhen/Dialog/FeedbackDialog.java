/*
 * A bottom dialog offering three choices plus a cancel entry. A tap turns the clicked view's id
 * into an index and reports it to the registered listener, which is followed by closing the
 * dialog. ButterKnife wires the four text views and their clicks in onCreate. show() repositions
 * the window on every call.
 */
package com.braranor.ye.zhen.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.usmeew.ume.R;

public class FeedbackDialog extends Dialog {
    public FeedbackDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Holds the index from the latest click: 0, 1 or 2 for the options and -1 for cancel.
     */
    private int selectedOption = 0;

    private OnOptionSelectedListener listener;

    public void setOnSelectListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int indexOptionSelected);
    }

    @BindView(R.id.c2)
    TextView RIDEINPROGRESS;
    @BindView(R.id.cz)
    TextView Unlock;
    @BindView(R.id.ba)
    TextView More;
    @BindView(R.id.ge)
    TextView mCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b5);
        // Must follow setContentView, because binding looks the ids up in the dialog's content.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

    }

    @OnClick({R.id.c2, R.id.cz, R.id.ba, R.id.ge})
    public void onViewClicked(View view) {
        // For example, a tap on the view with id cz sets the index to 1.
        switch (view.getId()) {
            case R.id.c2:
                selectedOption = 0;
                break;
            case R.id.cz:
                selectedOption = 1;
                break;
            case R.id.ba:
                selectedOption = 2;
                break;
            case R.id.ge:
                selectedOption = -1;
                break;
        }
        // With no listener set, a click only updates the index and the dialog stays open, even for
        // cancel.
        if (listener != null) {
            listener.onOptionSelected(selectedOption);
            dismiss();
        }
    }

    @Override
    public void show() {
        // Window attributes are applied after super.show() on every call. The padding values of 20
        // are raw pixels, which leave side and bottom margins around the full-width window.
        super.show();
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.fi);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.dimAmount = 0.4f;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().getDecorView().setPadding(20, 0, 20, 20);
            getWindow().setAttributes(params);

        }
    }

}
