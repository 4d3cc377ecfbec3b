/*
 * A bottom dialog with five feedback options and a cancel entry. The clicked id becomes an index
 * from 0 to 4, or -1 for cancel, and is handed to the listener before the dialog closes.
 * ButterKnife wires the views and clicks in onCreate from layout b4. show() repositions the window
 * on every call.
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

public class FeedbackNormalDialog extends Dialog {
    public FeedbackNormalDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Index of the latest choice; the switch replaces it for each of the six bound ids.
     */
    private int selectedOption = 0;

    private OnOptionSelectedListener listener;

    public void setOnSelectListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int indexOptionSelected);
    }

    @BindView(R.id.d0)
    TextView UnlockBicycle;
    @BindView(R.id.ar)
    TextView FaultyBicycle;
    @BindView(R.id.c7)
    TextView Request;
    @BindView(R.id.bv)
    TextView OtherIssues;
    @BindView(R.id.k9)
    TextView fines;
    @BindView(R.id.ge)
    TextView mCancel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b4);
        // Binding needs the content view in place, so it comes after setContentView.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

    }

    @OnClick({R.id.d0, R.id.ar, R.id.c7, R.id.bv, R.id.k9, R.id.ge})
    public void onViewClicked(View view) {
        // For instance, a tap on the view with id k9 yields 4, and a tap on ge yields -1.
        switch (view.getId()) {
            case R.id.d0:
                selectedOption = 0;
                break;
            case R.id.ar:
                selectedOption = 1;
                break;
            case R.id.c7:
                selectedOption = 2;
                break;
            case R.id.bv:
                selectedOption = 3;
                break;
            case R.id.k9:
                selectedOption = 4;
                break;
            case R.id.ge:
                selectedOption = -1;
                break;

        }
        // With no listener set, taps change only the index and never dismiss the dialog.
        if (listener != null) {
            listener.onOptionSelected(selectedOption);
            dismiss();
        }
    }

    @Override
    public void show() {
        // Attributes are set after super.show(): bottom gravity, full width, wrapped height and
        // 0.4 dim. The decor view gets 20-pixel padding on the sides and bottom.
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
